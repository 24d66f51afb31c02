/*
 * Lists training records with picture, name, category and class hours. Taps go through the
 * protected onItemClick hook, which by default opens TrainingDetailsActivity with the record id.
 * GraduationListAdapter overrides only that hook to send taps elsewhere, so layout and binding
 * stay shared. The list is held by reference, so the caller notifies after changing it.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.mine.activity.TrainingDetailsActivity;
import com.telvifen.oucedu.education.model.train.MyGraduationInfo;

import java.util.List;

/**
 * My trainings. A tap opens the training's detail screen.
 */
public class TrainingListAdapter extends RecyclerView.Adapter<TrainingListAdapter.ViewHolder> {

    private List<MyGraduationInfo> list;

    public TrainingListAdapter(List<MyGraduationInfo> list) {
        this.list = list;
    }

    /**
     * Called with the tapped row's context and record. Binding always calls this method rather
     * than a fixed screen, which makes it the single point a subclass overrides to change the tap
     * target.
     */
    protected void onItemClick(Context context, MyGraduationInfo info) {
        TrainingDetailsActivity.intentTo(context, info.id);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyGraduationInfo info = list.get(position);
        // The default picture shows while the record's image loads. centerCrop fills the cell and
        // trims whatever overflows.
        Glide.with(holder.ivPic.getContext()).load(info.picture)
                .apply(new RequestOptions().placeholder(R.mipmap.default_train_pic).centerCrop()).into(holder.ivPic);
        holder.tvTitle.setText(info.name);
        holder.tvCat.setText(info.cat_name);
        // class_hour is joined as text in front of the fixed unit suffix, so its value is shown
        // exactly as the field holds it.
        holder.tvHour.setText(info.class_hour + "课时");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind and captures that bind's info, so a
                // recycled row never opens a previously bound record.
                onItemClick(v.getContext(), info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvTitle, tvCat, tvHour;

        ViewHolder(View view) {
            super(view);
            ivPic = view.findViewById(R.id.iv_pic);
            tvTitle = view.findViewById(R.id.tv_title);
            tvCat = view.findViewById(R.id.tv_cat);
            tvHour = view.findViewById(R.id.tv_hour);
        }
    }
}
