/*
 * Draws one Schedule entry's CourseDate list as rows of course name, exam type and teacher name;
 * MyKeBiaoItemAdapter uses it as the nested list inside each schedule row. Tapping a course name
 * opens the course detail screen for that item's Course value.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.elite.EliteDetailActivity_Aliyun;
import com.telvifen.oucedu.education.model.Schedule;

import java.util.List;

public class MyKeBiaoItemBAdapter extends RecyclerView.Adapter<MyKeBiaoItemBAdapter.ViewHolder>{
    List<Schedule.CourseDateBean> list;

    public MyKeBiaoItemBAdapter(List<Schedule.CourseDateBean> list) {
        this.list = list;
    }

    @Override
    public MyKeBiaoItemBAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kebiaolist_b, parent, false));
    }

    @Override
    public void onBindViewHolder(MyKeBiaoItemBAdapter.ViewHolder holder, final int position) {

        holder.tvCourseName.setText(list.get(position).CourseName);
        holder.tvExamTypeName.setText(list.get(position).ExamTypeName);
        holder.tvTeacherName.setText(list.get(position).TeacherName);
        //课程详情
        holder.tvCourseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen is started from the tapped view's own context, so the adapter
                // keeps no Context of its own.
                EliteDetailActivity_Aliyun.intentTo(v.getContext(),list.get(position).Course);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    //view创建
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCourseName;
        TextView tvTeacherName;
        TextView tvExamTypeName;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
