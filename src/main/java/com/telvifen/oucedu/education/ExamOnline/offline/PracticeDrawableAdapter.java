package com.telvifen.oucedu.education.ExamOnline.offline;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvifen.oucedu.education.ExamOnline.bean.OfflineExamDetail;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.utils.Event;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Question numbers in the practice drawer; answered ones are blue. A tap posts EVENT_PRACTICE with
 * the question and its 0-based index, and the practice screen jumps there.
 */
public class PracticeDrawableAdapter extends RecyclerView.Adapter<PracticeDrawableAdapter.ViewHolder> {

    private List<OfflineExamDetail.PracticeQuestionListBean> list;

    public PracticeDrawableAdapter(AppCompatActivity activity, List<OfflineExamDetail.PracticeQuestionListBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_page_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvPage.setText((position + 1) + "");
        holder.tvPage.setTextColor(ContextCompat.getColor(holder.tvPage.getContext(), list.get(position).IsAnswer ? R.color.textblue : R.color.colorGray));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new Event(Event.EVENT_PRACTICE, list.get(position), position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPage;

        ViewHolder(View view) {
            super(view);
            tvPage = view.findViewById(R.id.tv_page);
        }
    }
}
