/*
 * Adapter that keeps a private copy of a string list and creates one row per entry, inflated from
 * item_training_tab_schedule; setData replaces the copy and redraws the whole list.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvifen.oucedu.education.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训日程
 */
public class TrainingTabScheduleAdapter extends RecyclerView.Adapter<TrainingTabScheduleAdapter.ViewHolder> {

    private List<String> list = new ArrayList<>();


    /**
     * Copies the caller's list instead of keeping it, so later changes to the caller's list don't
     * reach the adapter until setData runs again; a null argument throws in addAll.
     */
    public void setData(List<String> list){
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public TrainingTabScheduleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_tab_schedule,parent,false));
    }

    @Override
    public void onBindViewHolder(TrainingTabScheduleAdapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
