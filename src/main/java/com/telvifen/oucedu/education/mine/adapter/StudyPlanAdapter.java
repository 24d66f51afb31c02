/*
 * Lists the user's study-plan courses, each with a cover image, title, teacher, heat count,
 * creation date, first major and progress. Tapping a row sends a gerKecheng request and checks
 * whether the tapped course's Cou_OucCode matches any CouserCode in the response. Then it either
 * refuses with a toast, shows a full-screen notice popup for outer courses, or opens the course
 * detail screen. If no user is logged in, the login dialog appears instead. The courseBean, mlist
 * and infopopupWindow fields are each overwritten by the latest bind, response or popup, so they
 * hold no per-row state.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class StudyPlanAdapter extends RecyclerView.Adapter<StudyPlanAdapter.ViewHolder>{
    List<Course> list;
    /**
     * Holds the item of the most recent bind only. The click handlers use list.get(position)
     * instead, because this field has moved on by the time a tap arrives.
     */
    private Course courseBean;
    /**
     * Replaced by the parsed server response on each successful check.
     */
    List<kechengBean> mlist=new ArrayList<>();
    /**
     * Holds the most recently shown notice popup. Both close handlers dismiss whatever popup this
     * field refers to when they are tapped.
     */
    private PopupWindow infopopupWindow;

    public StudyPlanAdapter(List<Course> list) {
        this.list = list;
    }

    @Override
    public StudyPlanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studyplan, parent, false));
    }

    @Override
    public void onBindViewHolder(final StudyPlanAdapter.ViewHolder holder, final int position) {
        courseBean = list.get(position);
            // A null or empty logo falls back to the placeholder. Clearing Glide first cancels any
            // load still pending for a recycled ImageView, so an older image cannot land on this
            // row.
            if (courseBean.Cou_Logo != null && !courseBean.Cou_Logo.equals("")) {

                RequestOptions options = new RequestOptions();
                options.placeholder(ContextCompat.getDrawable(holder.ivPic.getContext(), R.mipmap.default_elite_pic))
                       .centerCrop();
                Glide.with(holder.ivPic.getContext()).load("https://static.example//Upload/Course/" + courseBean.Cou_Logo)
                        .apply(options)
                        .into(holder.ivPic);
           } else {
                Glide.with(holder.ivPic.getContext()).clear(holder.ivPic);
                holder.ivPic.setImageResource(R.mipmap.default_elite_pic);
           }
        holder.tvTitle.setText(courseBean.Cou_Name);
        holder.tvCount.setText(courseBean.heat);
        holder.tvMember.setText(courseBean.Th_Name);
        // Keeps only the text before the first space, so a date-space-time value shows just its
        // date part. The value must contain a space, because indexOf returns -1 otherwise and
        // substring then throws.
        holder.tvDate.setText(courseBean.Cou_CrtTime.substring(0, courseBean.Cou_CrtTime.indexOf(" ")));
        // Schedule is parsed as a whole-number percentage after trimming whitespace. When it is
        // null, setProgress is skipped.
        if(courseBean.Schedule!=null){//课程进度
            holder.pb.setProgress(Integer.parseInt(courseBean.Schedule.trim()));
        }
        // Only the first major's name is shown. An absent or empty list sets empty text, so a
        // recycled row keeps no stale major.
        if (courseBean.MagorType != null && courseBean.MagorType.size() > 0) {
            holder.tvZhuanye.setText(courseBean.MagorType.get(0).MagorName);
        } else {
            holder.tvZhuanye.setText("");
        }
        // The label uses the untrimmed Schedule text, while the bar above uses the trimmed value.
        // A null Schedule shows "0%".
        if(courseBean.Schedule==null){
            holder.tvProgress.setText("0%");
        }else{
            holder.tvProgress.setText(courseBean.Schedule+"%");
        }
        //校验是否本人课程后跳转课程详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // The ownership check asks the server again on every tap. Nothing visible happens
                // until the response arrives, and a failure is ignored.
                new gerKecheng(holder.itemView.getContext()).doPost(new APIListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("coursecheck",result);
                        mlist= JSON.parseArray(result,kechengBean.class);

                        // The flag stays "0" unless some returned CouserCode equals the tapped
                        // course's Cou_OucCode. The loop keeps scanning after a match, which does
                        // not change the result.
                        String bljc = "0";

                        for (int i = 0; i < mlist.size(); i++) {
                            if (mlist.get(i).CouserCode.equals(list.get(position).Cou_OucCode)) {
                                bljc = "1";
                            }
                        }
                        // Login is checked only after the response comes back. A null user gets
                        // the login dialog whatever the match result was.
                        if (PrefsManager.getUser() != null) {
                            if (bljc.equals("0")) {
                                Toast.makeText(holder.itemView.getContext(), "非本人课程视频,暂无权限观看", Toast.LENGTH_SHORT).show();
                            } else {
                                // A value of "1" shows the notice popup in place of the detail
                                // screen. Any other value opens the detail screen with the course
                                // code.
                                if (list.get(position).isOuter.equals("1")) {//课程是否是外网课程
                                    showInformationDialog(holder.ivPic.getContext());
                                } else {
                                    EliteDetailActivity_Aliyun.intentTo(holder.ivPic.getContext(), list.get(position).Cou_OucCode);
                                    Log.e("课程编码", "onClick: "+list.get(position).Cou_OucCode );
                                }

                            }

                        } else {
                            Common.initLoginDialog(holder.itemView.getContext());
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });




            }
        });
    }
    /**
     * Inflates the notice layout and shows it as a focusable, full-screen popup centred in the
     * window. Both the go text and the close image only dismiss it.
     */
    private void showInformationDialog(Context context) {
        //提示弹窗
        View infoview = LayoutInflater.from(context).inflate(R.layout.pop_elite_limit, null);
        TextView tvGo = (TextView) infoview.findViewById(R.id.tv_go);
        ImageView imgClose = (ImageView) infoview.findViewById(R.id.img_close);
        //显示PopupWindow
        infopopupWindow = new PopupWindow(infoview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        infopopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        infopopupWindow.showAtLocation(infoview, Gravity.CENTER, 0, 0);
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
    //view创建
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvTitle,tvMember,tvZhuanye,tvCount,tvDate,tvProgress;
        ProgressBar pb;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
