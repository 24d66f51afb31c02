/*
 * Shows one row per SignInInfo with its name, reusing ClockDetailsAdapter's row layout and holder
 * type. Tapping a row starts ClockDetailsActivity with that entry's item_id, so the details screen
 * depends on item_id being set for each entry.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.mine.activity.ClockDetailsActivity;
import com.telvifen.oucedu.education.model.train.SignInInfo;

import java.util.List;

/**
 * Trainings the user has signed in to. A tap opens the sign-in details of that training.
 */
public class ClockListAdapter extends RecyclerView.Adapter<ClockDetailsAdapter.ViewHolder> {

    private List<SignInInfo> list;

    public ClockListAdapter(List<SignInInfo> list) {
        this.list = list;
    }

    @Override
    public ClockDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClockDetailsAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ClockDetailsAdapter.ViewHolder holder, int position) {
        // info is final so the listener captures this bind's entry. A recycled holder gets a fresh
        // listener on each bind, so a tap opens the entry bound last.
        final SignInInfo info = list.get(position);
        holder.tvText.setText(info.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClockDetailsActivity.intentTo(v.getContext(), info.item_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
