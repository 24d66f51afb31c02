/*
 * Shows training participants, one row each with a circular photo, name, employer and phone. The
 * adapter starts with an empty list and shows nothing until setData supplies one. setData replaces
 * the list by reference and redraws every row, so later changes to that list appear only after
 * another notify.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.Trainpeoples;

import java.util.ArrayList;
import java.util.List;

/**
 * Classmates of a training: photo, name, employer and phone.
 */
public class TrainingImAdapter extends RecyclerView.Adapter<TrainingImAdapter.ViewHolder> {

    private List<Trainpeoples> list = new ArrayList<>();

    public void setData(FragmentActivity activity, List<Trainpeoples> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_im, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Trainpeoples item = list.get(position);
        // Loading into the view ties the request to that ImageView, so rebinding a recycled row
        // replaces its earlier load. The placeholder shows while the photo loads, and circleCrop
        // clips the loaded image to a circle.
        Glide.with(holder.ivHead.getContext()).load(item.picture)
                .apply(new RequestOptions().placeholder(R.mipmap.default_avatar).circleCrop()).into(holder.ivHead);
        holder.tvName.setText(item.name);
        holder.tvOffer.setText(item.offer);
        holder.tvPhone.setText(item.phone);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName, tvOffer, tvPhone;

        ViewHolder(View view) {
            super(view);
            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
            tvOffer = view.findViewById(R.id.tv_offer);
            tvPhone = view.findViewById(R.id.tv_phone);
        }
    }
}
