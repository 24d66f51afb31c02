/*
 * Shows course search results with a picture, a highlighted title, heat, date, teacher and first
 * major name, and checks with the server before a course is opened. A tap on a row starts a
 * gerKecheng request. On success, the code looks for the tapped course's code in the returned
 * course list. Then, depending on login state and that match, the adapter shows a toast, a login
 * dialog, or a full-screen popup for courses whose isOuter is "1", or else opens
 * EliteDetailActivity_Aliyun with the course code. Every row uses the one search key given at
 * construction.
 */
package com.telvifen.oucedu.education.home.adapter;

import android.content.Context;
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
import com.telvifen.oucedu.education.model.SearchAll;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class SearcheliteAdapter extends RecyclerView.Adapter<SearcheliteAdapter.ViewHolder> {
    List<SearchAll.CourseBean> list;

    private PopupWindow infopopupWindow;

    private String key;
    /**
     * Holds the course list from the latest successful request, replaced on each response.
     */
    List<kechengBean>mlist=new ArrayList<>();



    public SearcheliteAdapter(List<SearchAll.CourseBean> list,String key) {
        this.list = list;
        this.key=key;
    }

    @Override
    public SearcheliteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_elite, parent, false));
    }

    @Override
    public void onBindViewHolder(SearcheliteAdapter.ViewHolder holder, int position) {
        final SearchAll.CourseBean courseBean = list.get(position);

        // The image loads only when Cou_Logo is non-null and non-empty. The null test comes first,
        // so equals never runs on null.
        if (!(courseBean.Cou_Logo == null) && !courseBean.Cou_Logo.equals("")) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.default_elite_pic);
            // Glide fetches the fixed base path plus Cou_Logo, center-crops it and shows
            // default_elite_pic until it arrives.
            Glide.with(holder.ivPic.getContext()).load("https://course.campus.example//Upload/Course/"+courseBean.Cou_Logo).apply(options).into(holder.ivPic);
        }


        // The title is whatever TextUtils.matcherSearchText returns for the textblue colour, the
        // course name and the adapter's search key.
        holder.tvTitle.setText(TextUtils.matcherSearchText(holder.tvTitle.getContext().getResources().getColor(R.color.textblue), courseBean.Cou_Name, key));
        Log.e("holder",courseBean.Cou_Name);
        holder.tvCount.setText(courseBean.heat);
        // Cou_CrtTime must be non-null and at least 10 characters long (the date part), or substring throws.
        holder.tvDate.setText(courseBean.Cou_CrtTime.substring(0,10));
        holder.tvTeacherName.setText(courseBean.Th_Name);
        // The major text is set only when MagorType has at least one entry, and then only the
        // first entry's MagorName is shown.
        if(courseBean.MagorType!=null&&courseBean.MagorType.size()>0){
            holder.tvMagorname.setText(courseBean.MagorType.get(0).MagorName);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request runs asynchronously. Its result is handled in onSuccess or onFail,
                // and the code after doPost runs before either.
                new gerKecheng(holder.itemView.getContext()).doPost(new APIListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("yanyan",result);
                        mlist= JSON.parseArray(result,kechengBean.class);
                        // Flag becomes "1" if any returned CouserCode equals this row's
                        // Cou_OucCode. For example, returned codes A and B with row code B give
                        // "1", and row code C leaves "0".
                        String Flag="0";
                        for(int i=0;i<mlist.size();i++){
                            if(mlist.get(i).CouserCode.equals(list.get(position).Cou_OucCode)){
                                Flag="1";
                            }
                        }
                        // Login is checked first: with no user the login dialog appears whatever
                        // the match. With a user, no match shows a short toast. A match with
                        // isOuter "1" opens the popup, and any other match opens the detail
                        // screen.
                        if(PrefsManager.getUser()!=null){
                            if(Flag.equals("0")){
                                Toast.makeText(holder.itemView.getContext(),"非本人课程视频,暂无权限观看",Toast.LENGTH_SHORT).show();
                            }else{
                                //校外
                                if( courseBean.isOuter.equals("1")){
                                    showInformationDialog(holder.ivPic.getContext());
                                }else {
                                    EliteDetailActivity_Aliyun.intentTo(holder.ivPic.getContext(), courseBean.Cou_OucCode);
                                }

                            }
                        }else{
                            Common.initLoginDialog(holder.itemView.getContext());
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // On failure the server message appears as a short toast and nothing else
                        // happens.
                        Toast.makeText(holder.itemView.getContext(),message,Toast.LENGTH_SHORT).show();
                    }
                });

                // This runs right after the request starts, so a logged-out user sees the login
                // dialog without waiting for the response.
                if(PrefsManager.getUser()==null){
                    Common.initLoginDialog(holder.itemView.getContext());
                }
            }
        });

    }

    /**
     * Inflates pop_elite_limit and shows it in a full-screen, focusable PopupWindow centred on the
     * screen. Both tv_go and img_close only dismiss it.
     */
    private void showInformationDialog(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pop_elite_limit, null);
        TextView tvGo=view.findViewById(R.id.tv_go);
        ImageView imgClose=view.findViewById(R.id.img_close);


        // Each call replaces infopopupWindow. The close listeners dismiss whichever window the
        // field holds when they fire.
        infopopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        infopopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);

        infopopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infopopupWindow.dismiss();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infopopupWindow.dismiss();
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_Cou_IsQue)
        TextView tvCouIsQue;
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
