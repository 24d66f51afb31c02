package com.telvifen.oucedu.education.ExamOnline.offline;

import android.support.v7.app.AppCompatActivity;

import com.telvifen.oucedu.education.ExamOnline.bean.OfflineExamDetail;
import com.telvifen.oucedu.education.ExamOnline.online.PopPageAdapter;
import com.telvifen.oucedu.education.utils.Event;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Question numbers in the practice drawer; answered ones are blue. A tap posts EVENT_PRACTICE with
 * the question and its 0-based index, and the practice screen jumps there.
 */
public class PracticeDrawableAdapter extends PopPageAdapter {

    private List<OfflineExamDetail.PracticeQuestionListBean> list;

    public PracticeDrawableAdapter(AppCompatActivity activity, List<OfflineExamDetail.PracticeQuestionListBean> list) {
        super(activity, list);
        this.list = list;
    }

    @Override
    protected boolean isAnswered(int position) {
        return list.get(position).IsAnswer;
    }

    @Override
    protected void jump(int position) {
        EventBus.getDefault().post(new Event(Event.EVENT_PRACTICE, list.get(position), position));
    }
}
