/*
 * Shows course search results with the search keyword highlighted in each title, and on a tap asks
 * the server which courses the student may watch before opening one. Each row is bound from a
 * Course in list. A click starts a gerKecheng post; its callback parses the reply into mlist,
 * looks for the tapped course's Cou_OucCode there, and then opens the detail screen, a notice
 * popup, a denial toast or a login dialog. The infopopupWindow field holds whichever notice popup
 * was shown last.
 */
package com.telvifen.oucedu.education.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.elite.EliteDetailActivity_Aliyun;
import com.telvifen.oucedu.education.home.bean.gerKecheng;
import com.telvifen.oucedu.education.home.bean.kechengBean;
import com.telvifen.oucedu.education.model.Course;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class SearchAllEliteAdapter extends RecyclerView.Adapter<SearchAllEliteAdapter.ViewHolder> {

    /**
     * Caller's list, held by reference and not copied; every bind and getItemCount read it
     * directly.
     */
    List<Course> list;
    /**
     * 关键字高亮
     */
    private String key;
    /**
     * 弹窗
     */
    private PopupWindow infopopupWindow;
    /**
     * Starts empty and is replaced by the parsed server reply on each successful tap.
     */
    List<kechengBean> mlist = new ArrayList<>();



    public SearchAllEliteAdapter(List<Course> list, String key) {
        this.list = list;
        this.key=key;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_elite, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Course item = list.get(position);
        // The image loads only for a non-empty Cou_Logo, which is appended to a fixed upload path;
        // otherwise the image view keeps what the layout gives it.
        if (item.Cou_Logo != null && !item.Cou_Logo.equals("")) {
            RequestOptions options = new RequestOptions();
            options.placeholder(ContextCompat.getDrawable(holder.ivPic.getContext(), R.mipmap.default_elite_pic)).centerCrop();
            Glide.with(holder.ivPic.getContext()).load("https://course-files.example/Upload/Course/"+item.Cou_Logo).apply(options).into(holder.ivPic);
        }
        // Keeps RecyclerView from handing this holder to other positions, so views left untouched
        // here (no logo, no major type) do not show another item's content.
        holder.setIsRecyclable(false);
        // Cou_IsQue must be non-null. "0" hides the badge, and any other value shows it with the
        // layout's own text.
        if (item.Cou_IsQue.equals("0")) {
            holder.tv_Cou_IsQue.setVisibility(View.GONE);
        } else {
            holder.tv_Cou_IsQue.setVisibility(View.VISIBLE);
        }

        // matcherSearchText colours the matches of key inside the course name with textblue.
        holder.tvTitle.setText(TextUtils.matcherSearchText(holder.tvTitle.getContext().getResources().getColor(R.color.textblue),item.Cou_Name,key));
        holder.tvCount.setText(item.heat);
        // Cou_CrtTime must have at least ten characters, or substring throws; a 19-character
        // timestamp shows its first 10.
        holder.tvDate.setText(item.Cou_CrtTime.substring(0, 10));
        holder.tvTeacherName.setText(item.Th_Name);
        // Only the first major type is shown; a null or empty list leaves the layout text.
        if(item.MagorType!=null&&item.MagorType.size()>0){
            holder.tvMagorname.setText(item.MagorType.get(0).MagorName);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Permission is fetched again on every tap, and every branch below runs only when the
             // reply arrives.
             new gerKecheng(holder.itemView.getContext()).doPost(new APIListener() {
                 @Override
                 public void onSuccess(String json) {
                     Log.e("xiaoming",json);
                     mlist=JSON.parseArray(json,kechengBean.class);
                     String issubjectIn="0";//此学员不具有此课程权限
                     // Sets the flag when any returned CouserCode equals the Cou_OucCode of the
                     // row at the bind-time position. For example, codes A and B with tapped
                     // course B give "1". The loop keeps going after a match, which only repeats
                     // the same assignment.
                     for (int i=0;i<mlist.size();i++){
                         if (mlist.get(i).CouserCode.equals(list.get(position).Cou_OucCode)){
                             issubjectIn="1";//此学员具有此课程权限
                         }
                     }
                     // Login is checked only after the reply, so a logged-out user gets the login
                     // dialog even when the request succeeded.
                     if (PrefsManager.getUser() != null) {
                         if (issubjectIn.equals("0")) {
                             Toast.makeText(holder.itemView.getContext(),"非本人课程视频,暂无权限观看",Toast.LENGTH_SHORT).show();
                             return;
                         }
                             // An isOuter of "1" shows the notice popup instead of the course; any
                             // other value opens the elite detail screen for Cou_OucCode.
                             if (item.isOuter.equals("1")){
                                 showInformationDialog(holder.ivPic.getContext());
                             }else {
                                 EliteDetailActivity_Aliyun.intentTo(holder.ivPic.getContext(),item.Cou_OucCode);
                             }
                     } else {
                         Common.initLoginDialog(holder.itemView.getContext());
                     }
                 }

                 @Override
                 public void onFail(int errorCode, String errorMessage) {
                     // On failure, a logged-out user gets the login dialog and a logged-in one
                     // sees the server's error message.
                     if (PrefsManager.getUser() == null) {
                         Common.initLoginDialog(holder.itemView.getContext());
                     } else {
                         Toast.makeText(holder.itemView.getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                     }
                 }
             });
            }
        });
    }
    /**
     * Builds a full-screen, focusable popup from pop_elite_limit and stores it in infopopupWindow,
     * replacing any earlier one; both of its buttons only dismiss it.
     */
    private void showInformationDialog(Context context) {
        final View pv = LayoutInflater.from(context).inflate(R.layout.pop_elite_limit, null);
        TextView tvGo = pv.findViewById(R.id.tv_go);
        ImageView imgClose = pv.findViewById(R.id.img_close);
        infopopupWindow = new PopupWindow(pv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        infopopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
//指定窗体显示的位置
        infopopupWindow.showAtLocation(pv, Gravity.CENTER, 0, 0);

        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infopopupWindow.dismiss();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infopopupWindow.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The seven view fields are filled by the generated binding class when ButterKnife.bind runs
     * in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.tv_magorname)
        TextView tvMagorname;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_Cou_IsQue)
        TextView tv_Cou_IsQue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
