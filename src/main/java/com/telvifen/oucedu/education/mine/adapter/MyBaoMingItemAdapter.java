/*
 * Binds each MyBaoMing record to a row of three labelled lines: station name, major name and
 * creation time, each shown as a fixed label followed by the raw field value. Rows have no click
 * handling, and the list is held by reference.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.MyBaoMing;

import java.util.List;

/**
 * My pre-enrolments: station, major and date of each.
 */
public class MyBaoMingItemAdapter extends RecyclerView.Adapter<MyBaoMingItemAdapter.ViewHolder> {

    private List<MyBaoMing> list;

    public MyBaoMingItemAdapter(List<MyBaoMing> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_baoming, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyBaoMing item = list.get(position);
        // String concatenation shows a null field as the text "null" after the label rather than
        // leaving the line blank.
        holder.tvZhandian.setText("报名站点：" + item.ZDName);
        holder.tvZhuanye.setText("报名专业：" + item.ZYName);
        holder.tvTime.setText("报名时间：" + item.CreateDatetime);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvZhandian, tvZhuanye, tvTime;

        ViewHolder(View view) {
            super(view);
            tvZhandian = view.findViewById(R.id.tv_zhandian);
            tvZhuanye = view.findViewById(R.id.tv_zhuanye);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
