/*
 * Binds a list of strings to a RecyclerView, one simple-text row per string in list order. The
 * list is held by reference, so a caller that changes it must notify the adapter itself. The
 * holder is public and static, and ClockListAdapter reuses it for the same row layout.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvifen.oucedu.education.R;

import java.util.List;

/**
 * One line of text per sign-in record.
 */
public class ClockDetailsAdapter extends RecyclerView.Adapter<ClockDetailsAdapter.ViewHolder> {

    private List<String> list;

    public ClockDetailsAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvText.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The text view is looked up once per created row, so each bind only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvText;

        public ViewHolder(View view) {
            super(view);
            tvText = view.findViewById(R.id.tv_text);
        }
    }
}
