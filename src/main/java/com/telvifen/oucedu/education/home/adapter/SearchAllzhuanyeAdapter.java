/*
 * Shows a list of SearchAllZhuanye entries as rows that show only their Name, and turns a tap on a
 * row into an event. Each tap posts an Event to the default EventBus, built from
 * EVENT_SEARCH_CHANGE_KEY, the number 2 and the tapped Name, so subscribers there react. The
 * adapter keeps no state besides the list.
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
import com.telvifen.oucedu.education.model.SearchAllZhuanye;
import com.telvifen.oucedu.education.utils.Event;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchAllzhuanyeAdapter extends RecyclerView.Adapter<SearchAllzhuanyeAdapter.ViewHolder> {
    List<SearchAllZhuanye> list;

    public SearchAllzhuanyeAdapter(List<SearchAllZhuanye> list) {
        // The list is kept by reference, not copied, so the caller must call a notify method after
        // changing it.
        this.list = list;
    }

    @Override
    public SearchAllzhuanyeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchAllzhuanyeAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_allsearch_zhuanye, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchAllzhuanyeAdapter.ViewHolder holder, int position) {

        // The item is captured as a final local, so the listener reports the Name bound here until
        // the holder is bound again.
        final SearchAllZhuanye searchAllZhuanye = list.get(position);
        holder.tvname.setText(searchAllZhuanye.Name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new Event(Event.EVENT_SEARCH_CHANGE_KEY, 2, searchAllZhuanye.Name));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvname;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills tvname through the matching ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
