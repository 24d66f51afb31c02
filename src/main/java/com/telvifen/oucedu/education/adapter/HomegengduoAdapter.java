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
import com.telvifen.oucedu.education.model.GengduoKeCheng;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.PrefsManager;

import java.util.List;

/**
 * "More courses" grid of the home page. The list is kept, not copied: the home page appends later
 * pages to it. A tap opens the course for a logged-in user, otherwise the login dialog.
 */
public class HomegengduoAdapter extends RecyclerView.Adapter<HomegengduoAdapter.ViewHolder> {

    private List<GengduoKeCheng> list;

    public HomegengduoAdapter(List<GengduoKeCheng> list, String type, List<String> imgs) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_gengduo, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GengduoKeCheng item = list.get(position);
        Glide.with(holder.ivPic.getContext()).load("https://course-files.example/Upload/Course/" + item.Cou_Logo)
                .apply(new RequestOptions().placeholder(R.mipmap.default_elite_pic).centerCrop()).into(holder.ivPic);
        holder.tvTitle.setText(item.Cou_Name);
        holder.tvTeacherName.setText(item.Th_Name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefsManager.getUser() != null) {
                    EliteDetailActivity_Aliyun.intentTo(v.getContext(), item.Cou_OucCode);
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

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvTitle, tvTeacherName;

        ViewHolder(View view) {
            super(view);
            ivPic = view.findViewById(R.id.iv_pic);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTeacherName = view.findViewById(R.id.tv_teacher_name);
        }
    }
}
