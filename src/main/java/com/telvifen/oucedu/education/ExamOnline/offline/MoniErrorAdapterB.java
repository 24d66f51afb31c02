/*
 * Shows one answer option of a practice question as a text cell whose outline colour marks whether
 * the option is right. The rows come from the QuestionDetailList of the question that
 * MoniErrorAdapterA binds.
 */
package com.telvifen.oucedu.education.ExamOnline.offline;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvifen.oucedu.education.ExamOnline.bean.OfflineResultBean;
import com.telvifen.oucedu.education.R;
import com.hz.lib.utils.TextUtils;

import java.util.List;

public class MoniErrorAdapterB extends BaseQuickAdapter<OfflineResultBean.PracticeQuestionListBean.QuestionDetailListBean, BaseViewHolder> {
    public MoniErrorAdapterB(int layoutResId, List<OfflineResultBean.PracticeQuestionListBean.QuestionDetailListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineResultBean.PracticeQuestionListBean.QuestionDetailListBean item) {
        TextView tvSelected = helper.getView(R.id.tv_selected);
        tvSelected.setText(TextUtils.isNull(item.Body));
        tvSelected.setBackground(ContextCompat.getDrawable(mContext,R.drawable.exam_stroke_gray));

        // IsRight picks the outline: blue for a right option and red for any other, so every bound
        // row ends with one of these two.
        if(item.IsRight){
            tvSelected.setBackground(ContextCompat.getDrawable(mContext,R.drawable.exam_stroke_blue));
        }else {
            tvSelected.setBackground(ContextCompat.getDrawable(mContext,R.drawable.exam_stroke_red));
        }
    }
}
