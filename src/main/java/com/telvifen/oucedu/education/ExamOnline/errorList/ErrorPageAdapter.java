/*
 * Shows one numbered cell per ErrorBean. Tapping a cell copies the adapter's isall flag into that
 * bean and posts an EVENT_ERROR_PAGE event on the default EventBus with the bean and its index.
 * Whichever subscriber handles that event decides what the tap does.
 */
package com.telvifen.oucedu.education.ExamOnline.errorList;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.ExamOnline.bean.ErrorBean;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.utils.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ErrorPageAdapter extends RecyclerView.Adapter<ErrorPageAdapter.ViewHolder> {

    Context mContext;
    private List<ErrorBean> list = new ArrayList<>();
    private boolean isall;


    public ErrorPageAdapter(Context mContext, List<ErrorBean> list, boolean isall) {
        this.mContext = mContext;
        // The caller's list is kept by reference, so the caller and this adapter share one list.
        this.list = list;
        this.isall = isall;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell inflates item_pop_page_list and is not attached to parent yet; the
        // RecyclerView attaches it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_page_list, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Labels are 1-based: position 0 shows "1", position 9 shows "10".
        holder.tvPage.setText((position + 1) + "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("ksisisi", "onClick: ");
                // The flag is written into the bean so the event receiver can read the mode from
                // the bean alone.
                list.get(position).isall = isall;
                // Carries both the bean and its zero-based position, so the receiver knows which
                // page was picked.
                EventBus.getDefault().post(new Event(Event.EVENT_ERROR_PAGE, list.get(position), position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_page)
        TextView tvPage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
