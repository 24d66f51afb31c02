/*
 * Lists single exams, one row per exam, using layout item_kaoshilist_b, and copies four string
 * fields into four text views. It is used as the nested list inside an expanded exam-plan row.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.ExamPlan;

import java.util.ArrayList;
import java.util.List;

public class MyKaoShiItemBAdapter extends RecyclerView.Adapter<MyKaoShiItemBAdapter.ViewHolder> {
    /**
     * The initial empty list is replaced by the constructor argument. Passing null would make
     * getItemCount throw.
     */
    List<ExamPlan.ExamPlanBean> list = new ArrayList<>();

    public MyKaoShiItemBAdapter(List<ExamPlan.ExamPlanBean> list) {
        this.list = list;
    }


    @Override
    public MyKaoShiItemBAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyKaoShiItemBAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kaoshilist_b, parent, false));

    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Fields are set directly, with no placeholders, so a null field shows as empty text.
        ExamPlan.ExamPlanBean examPlanBean = list.get(position);
        holder.tvAddress.setText(examPlanBean.Address);
        holder.tvCourseName.setText(examPlanBean.CourseName);
        holder.tvDate.setText(examPlanBean.Date);
        holder.tvTime.setText(examPlanBean.Time);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_CourseName)
        TextView tvCourseName;
        @BindView(R.id.tv_Date)
        TextView tvDate;
        @BindView(R.id.tv_Address)
        TextView tvAddress;
        @BindView(R.id.tv_Time)
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
