/*
 * Binds one numbered cell per list item, coloured by isAnswered, with a tap calling jump.
 * Subclasses reuse the binding and swap in their own bean type through these two hooks.
 */
package com.telvifen.oucedu.education.ExamOnline.online;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvifen.oucedu.education.ExamOnline.bean.OnlineExamDetail;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.utils.Event;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Question numbers of the exam's page-jump popup; answered ones are blue. A tap posts
 * EVENT_ONLINE_PAGEJUMP with the 0-based index, and the exam page jumps there. The practice drawer
 * (PracticeDrawableAdapter) shows its questions the same way.
 */
public class PopPageAdapter extends RecyclerView.Adapter<PopPageAdapter.ViewHolder> {

    /**
     * Untyped so subclasses can pass other bean lists; the base isAnswered casts to
     * QuestionMainListBean, so any other list needs isAnswered overridden.
     */
    private List<?> list;

    public PopPageAdapter(Context context, List<?> list) {
        this.list = list;
    }

    /**
     * Default for exam questions; PracticeDrawableAdapter overrides this.
     */
    protected boolean isAnswered(int position) {
        return ((OnlineExamDetail.QuestionMainListBean) list.get(position)).IsAnswer;
    }

    protected void jump(int position) {
        EventBus.getDefault().post(new Event(Event.EVENT_ONLINE_PAGEJUMP, position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_page_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Shown 1-based, while jump receives the 0-based position.
        holder.tvPage.setText((position + 1) + "");
        // Colour is recomputed on every bind, so a refresh reflects newly answered questions.
        holder.tvPage.setTextColor(ContextCompat.getColor(holder.tvPage.getContext(), isAnswered(position) ? R.color.textblue : R.color.colorGray));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time.
                jump(position);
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
