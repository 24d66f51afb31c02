/*
 * Shows one text cell per keyword. A tap passes that keyword to the FlowSearch set through
 * setFlowSearch.
 */
package com.telvifen.oucedu.education.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvifen.oucedu.education.R;

import java.util.List;

/**
 * Hot search keywords laid out by a flow layout manager. A tap hands the keyword to the host.
 */
public class FlowAdapter extends RecyclerView.Adapter<FlowAdapter.ViewHolder> {

    private List<String> list;
    /**
     * Optional; taps do nothing while it is null.
     */
    private FlowSearch flowSearch;

    public FlowAdapter(List<String> list) {
        this.list = list;
    }

    public void setFlowSearch(FlowSearch flowSearch) {
        this.flowSearch = flowSearch;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flow, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured per bind, so a recycled cell reports the keyword it currently shows.
        final String key = list.get(position);
        holder.tvFlow.setText(key);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flowSearch != null) {
                    flowSearch.flowSearch(key);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFlow;

        ViewHolder(View view) {
            super(view);
            tvFlow = view.findViewById(R.id.tv_flow);
        }
    }

    public interface FlowSearch {
        void flowSearch(String key);
    }
}
