/*
 * Lists search keywords as plain text rows and hands a tapped keyword back through the
 * HistorySearch callback. The owner passes the keyword list to the constructor and may register a
 * listener with setHistorySearch. On each tap the row's keyword goes to that listener if one is
 * set; otherwise the tap does nothing.
 */
package com.telvifen.oucedu.education.home.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.EliteTabBArray;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryItemAdapter  extends RecyclerView.Adapter<SearchHistoryItemAdapter.ViewHolder> {
    private List<String> list = new ArrayList<>();
    private EliteTabBArray.EliteTabB itemModel;
    private List<EliteTabBArray.EliteTabB.ChapterBeanA> courseDateBeans = new ArrayList<>();
    private Context context;
    private FragmentActivity activity;
    private HistorySearch historySearch;
    public SearchHistoryItemAdapter(List<String> list) {
        // Here this.list is still the empty ArrayList from its initializer, so the else branch
        // runs and the caller's list replaces it by reference.
        if (this.list.size()>0){

        }else {
            this.list = list;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context comes from the first parent seen and is kept for later calls.
        if (context == null) {
            context = parent.getContext();
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Marks this holder as not recyclable, so RecyclerView does not reuse it for other
        // positions.
        holder.setIsRecyclable(false);
        String keyword = list.get(position);
        holder.tv_Name.setText(keyword);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still gets the
                // keyword, and a tap before any is set is ignored.
                if (historySearch!=null){
                    historySearch.historySearch(keyword);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_Name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setHistorySearch(HistorySearch historySearch) {
        this.historySearch = historySearch;
    }

    public interface HistorySearch {
        void historySearch(String value);
    }
}
