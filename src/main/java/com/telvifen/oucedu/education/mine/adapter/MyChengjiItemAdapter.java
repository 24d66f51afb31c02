/*
 * Shows a list of achievement entries where each row holds a nested RecyclerView driven by a
 * MyChengjiItemBAdapter. Each nested adapter receives a one-element list containing only that
 * row's entry. The Context is captured from the parent the first time a holder is created and is
 * then reused for the nested layout managers.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.MyAchievementInfo;

import java.util.ArrayList;
import java.util.List;

public class MyChengjiItemAdapter extends RecyclerView.Adapter<MyChengjiItemAdapter.ViewHolder> {


    /**
     * The initializer is replaced by the constructor argument. The caller's list is kept by
     * reference, so changes to it must be followed by notify calls.
     */
    List<MyAchievementInfo> myAchievementInfoList = new ArrayList<>();
    Context context;

    public MyChengjiItemAdapter(List<MyAchievementInfo> myAchievementInfoList) {
        this.myAchievementInfoList = myAchievementInfoList;
    }

    @Override
    public MyChengjiItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creation always precedes binding, so context is set before onBindViewHolder uses it.
        if (context == null) {
            context = parent.getContext();
        }

        return new MyChengjiItemAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chengji_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyChengjiItemAdapter.ViewHolder viewHolder, int position) {

        // A new layout manager and a new nested adapter are set on every bind, the adapter over
        // the entry at this row's position.
        viewHolder.rlkebiao.setLayoutManager(new LinearLayoutManager(context));
        // subList(position, position + 1) is copied into a new list, so for position 2 the nested
        // adapter sees exactly element 2. The entry object itself is shared, so flags the nested
        // adapter flips on it persist when this row is rebound.
        viewHolder.rlkebiao.setAdapter(new MyChengjiItemBAdapter(new ArrayList<>(myAchievementInfoList.subList(position, position + 1))));
    }


    @Override
    public int getItemCount() {
        return myAchievementInfoList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.rl_kebiao)
        RecyclerView rlkebiao;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
