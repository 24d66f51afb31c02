/*
 * Adapter for a list of Course objects. The static bind method is shared with HomegengduoAdapter
 * and fills picture, title and teacher. It also sets the tap action, which checks login at tap
 * time. onBindViewHolder adds the fields only this list shows.
 */
package com.telvifen.oucedu.education.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.elite.EliteDetailActivity_Aliyun;
import com.telvifen.oucedu.education.model.Course;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.PrefsManager;

import java.util.List;

/**
 * Course list of the courses tab. A tap opens the course for a logged-in user, otherwise the login
 * dialog.
 */
public class EliteAdapter extends RecyclerView.Adapter<EliteAdapter.ViewHolder> {

    /**
     * The caller's list is kept as is, so changes to it show after a notify call.
     */
    private List<Course> list;

    public EliteAdapter(List<Course> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_elite, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Course item = list.get(position);
        bind(holder, item.Cou_Logo, item.Cou_Name, item.Th_Name, item.Cou_OucCode);
        holder.tvCount.setText(item.heat);
        // Keeps the first ten characters, such as the yyyy-MM-dd part of a timestamp. A shorter or
        // null value throws.
        holder.tvDate.setText(item.Cou_CrtTime.substring(0, 10));
        // Shows only the first major; null or empty gives blank text.
        holder.tvMagorname.setText(item.MagorType != null && item.MagorType.size() > 0 ? item.MagorType.get(0).MagorName : "");
        // Hidden only for the exact string "0"; null or any other value shows it.
        holder.tvCouIsQue.setVisibility("0".equals(item.Cou_IsQue) ? View.GONE : View.VISIBLE);
    }

    /**
     * Picture, name and teacher of a course (HomegengduoAdapter's cells too); a tap opens the course
     * for a logged-in user, otherwise the login dialog.
     */
    static void bind(ViewHolder holder, String logo, String name, String teacher, final String code) {
        // Glide shows the placeholder until the picture loads, then centre-crops it into the view.
        Glide.with(holder.ivPic.getContext()).load("https://course-files.example/Upload/Course/" + logo)
                .apply(new RequestOptions().placeholder(R.mipmap.default_elite_pic).centerCrop()).into(holder.ivPic);
        holder.tvTitle.setText(name);
        holder.tvTeacherName.setText(teacher);
        // Replaced on every bind, so a recycled row opens the course it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked on each tap, so logging in later takes effect without
                // rebinding.
                if (PrefsManager.getUser() != null) {
                    EliteDetailActivity_Aliyun.intentTo(v.getContext(), code);
                } else {
                    Common.initLoginDialog(v.getContext());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Shared with HomegengduoAdapter. bind uses only ivPic, tvTitle and tvTeacherName, so its
     * layout needs those three ids; the others may be null there.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvTitle, tvTeacherName, tvMagorname, tvCount, tvDate, tvCouIsQue;

        ViewHolder(View view) {
            super(view);
            ivPic = view.findViewById(R.id.iv_pic);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTeacherName = view.findViewById(R.id.tv_teacher_name);
            tvMagorname = view.findViewById(R.id.tv_magorname);
            tvCount = view.findViewById(R.id.tv_count);
            tvDate = view.findViewById(R.id.tv_date);
            tvCouIsQue = view.findViewById(R.id.tv_Cou_IsQue);
        }
    }
}
