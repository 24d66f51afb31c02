/*
 * Labels each question cell in the answer-card grid with its 1-based position; the question bean
 * itself is not read.
 */
package com.telvifen.oucedu.education.ExamOnline.online;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvifen.oucedu.education.ExamOnline.bean.OnlineExamDetail;
import com.telvifen.oucedu.education.R;

import java.util.List;

public class ExamPageAdapterPage extends BaseQuickAdapter<OnlineExamDetail.QuestionMainListBean, BaseViewHolder> {

    public ExamPageAdapterPage(int item_cell, List<OnlineExamDetail.QuestionMainListBean> data) {
        super(item_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineExamDetail.QuestionMainListBean item) {
        // getAdapterPosition is zero-based, so the first cell shows 1 and the fifth shows 5.
        helper.setText(R.id.tv_page, (helper.getAdapterPosition() + 1) + "");
    }
}
