/*
 * Lists SearchAll.MagorBean results as rows showing only Name. Tapping a row publishes that name
 * on the default EventBus instead of opening a screen, so a subscriber elsewhere decides what
 * follows.
 */
package com.telvifen.oucedu.education.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.SearchAll;
import com.telvifen.oucedu.education.utils.Event;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchzhuanyeAdapter extends RecyclerView.Adapter<SearchzhuanyeAdapter.ViewHolder> {

    public SearchzhuanyeAdapter(List<SearchAll.MagorBean> list) {
        this.list = list;
    }

    List<SearchAll.MagorBean> list;

    @Override
    public SearchzhuanyeAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        SearchzhuanyeAdapter.ViewHolder holder = new SearchzhuanyeAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allsearch_zhuanye, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final SearchzhuanyeAdapter.ViewHolder holder, final int position) {
        // Declared final so the anonymous click listener can capture this row's bean.
        final SearchAll.MagorBean app = list.get(position);
        holder.tvZhuanyename.setText(app.Name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Event carries EVENT_SEARCH_CHANGE_KEY, the value 2 and the tapped Name, and
                // goes to every subscriber registered for Event.
                EventBus.getDefault().post(new Event(Event.EVENT_SEARCH_CHANGE_KEY, 2, app.Name));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the current size of the list stored by the constructor.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvZhuanyename;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
