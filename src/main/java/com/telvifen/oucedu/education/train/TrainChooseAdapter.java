/*
 * RecyclerView adapter that shows one row per TrainSortTypeInfo. It inflates item_view_more for
 * each new holder and writes the item's name into its text view on every bind. The list is held by
 * reference, so changes the caller makes show up only after the caller notifies the adapter.
 */
package com.telvifen.oucedu.education.train;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.train.TrainSortTypeInfo;

import java.util.List;

/**
 * Title:查看更多
 */

public class TrainChooseAdapter extends RecyclerView.Adapter<TrainChooseAdapter.ViewHolder> {
    /**
     * Must not be null, since getItemCount calls size() on it directly.
     */
    List<TrainSortTypeInfo> list;
    public TrainChooseAdapter(List<TrainSortTypeInfo> list) {
        this.list = list;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvType;
        public ViewHolder(View itemView) {
            super(itemView);
            // The holder looks up its text view once, so rebinding a recycled row only changes the
            // text.
            tvType = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_more, parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position runs from 0 to getItemCount() minus 1, so it always indexes the held list.
        holder.tvType.setText(list.get(position).name);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
