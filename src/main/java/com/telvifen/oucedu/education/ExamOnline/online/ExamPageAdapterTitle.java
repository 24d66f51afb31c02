/*
 * Renders one titled group of questions, filling a nested five-column grid with one
 * ExamPageAdapterPage cell per question. Tapping a cell posts an EVENT_ONLINE_CARD_PAGEJUMP event
 * on the default EventBus, carrying that question and its index. The jump itself is left to
 * subscribers.
 */
package com.telvifen.oucedu.education.ExamOnline.online;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvifen.oucedu.education.ExamOnline.bean.ExamPageJump;
import com.telvifen.oucedu.education.ExamOnline.bean.OnlineExamDetail;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.view.MaxRecyclerView;
import com.hz.lib.views.FullyGridLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExamPageAdapterTitle extends BaseQuickAdapter<ExamPageJump, BaseViewHolder> {
    public ExamPageAdapterTitle(int item_cell, List<ExamPageJump> data) {
        super(item_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamPageJump item) {
        final List<OnlineExamDetail.QuestionMainListBean> pageList = item.pageList;
        helper.<TextView>getView(R.id.tv_page_title).setText(item.title);
        MaxRecyclerView rlPage = helper.getView(R.id.rl_page);


        // A new layout manager and adapter are created on each bind, so a recycled row never keeps
        // the previous group's cells; 12 questions fill three rows of up to five.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 5);
        rlPage.setLayoutManager(manager);
        Log.e("weishub", pageList.size() + "");
        ExamPageAdapterPage pageAdapter = new ExamPageAdapterPage(R.layout.item_draw_circle_page, pageList);
        rlPage.setAdapter(pageAdapter);


        //题目跳转监听

        pageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OnlineExamDetail.QuestionMainListBean questionMainListBean = pageList.get(position);
                // The position is the index inside this group's pageList, not across all groups;
                // the second cell of any group posts 1.
                EventBus.getDefault().post(new Event(Event.EVENT_ONLINE_CARD_PAGEJUMP, questionMainListBean, position));

            }
        });

    }
}
