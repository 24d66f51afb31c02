/*
 * Binds one practice question per row: its question text and analysis go into text views, and its
 * answer options go into a nested vertical list driven by MoniErrorAdapterB. Each text passes
 * through TextUtils.isNull before it is shown.
 */
package com.telvifen.oucedu.education.ExamOnline.offline;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvifen.oucedu.education.ExamOnline.bean.OfflineResultBean;
import com.telvifen.oucedu.education.R;
import com.hz.lib.utils.TextUtils;

import java.util.List;

public class MoniErrorAdapterA extends BaseQuickAdapter<OfflineResultBean.PracticeQuestionListBean, BaseViewHolder> {
    public MoniErrorAdapterA(int layoutResId, List<OfflineResultBean.PracticeQuestionListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineResultBean.PracticeQuestionListBean item) {
        TextView tvQuestion = helper.getView(R.id.tv_question);
        TextView tvTrueTitle = helper.getView(R.id.tv_true_title);
        TextView tvTrueDes = helper.getView(R.id.tv_true_des);

        tvQuestion.setText(TextUtils.isNull(item.QuestionText));
        tvTrueDes.setText(TextUtils.isNull(item.Analysis));

        RecyclerView selectAnswer = helper.getView(R.id.select_answer);
        // A new layout manager and adapter are set on every bind, because a recycled row may still
        // hold the nested list of an earlier question.
        selectAnswer.setLayoutManager(new LinearLayoutManager(mContext));
        selectAnswer.setAdapter(new MoniErrorAdapterB(R.layout.item_practice_error_danxuan_duoxuan, item.QuestionDetailList));
    }
}
