/*
 * Shows online training courses as cards and opens a course when its card is tapped.
 * onBindViewHolder loads the course logo with Glide from a fixed upload path plus Cou_Logo. It
 * fills in the name, creation time, first major name, heat and progress, and sets a click
 * listener. The listener opens a web page for courses whose Cou_ID is "0", the detail screen for
 * others when a user is stored, and a login dialog otherwise.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.elite.EliteDetailActivity_Aliyun;
import com.telvifen.oucedu.education.model.TrainNet;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.web.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class TrainingTabNetworkTrainingAdapter extends RecyclerView.Adapter<TrainingTabNetworkTrainingAdapter.ViewHolder> {
    /**
     * The empty list is replaced by the constructor's argument, so the adapter shows the caller's
     * own list.
     */
    private List<TrainNet> list = new ArrayList<>();

    public TrainingTabNetworkTrainingAdapter(List<TrainNet> list) {
        this.list = list;
        Log.e("网络研修课", "b");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_tab_network, parent, false));
        return viewHolder;
    }

    /**
     * Overwritten on every bind; the click listener reads list.get(position) rather than this
     * field.
     */
    private TrainNet trainNet;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        trainNet = list.get(position);
        // The placeholder shows while the logo loads, centerCrop fills the image view, and
        // RESOURCE caches the decoded, cropped image on disk rather than the raw download.
        RequestOptions options = new RequestOptions()
                .fallback(R.mipmap.train_default_background)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //设置缓存
                .placeholder(R.mipmap.default_train_pic);
        Glide.with(holder.iv.getContext()).load("https://course.training-portal.example//Upload/Course/" + trainNet.Cou_Logo).apply(options).into(holder.iv);
        holder.tvClaName.setText(trainNet.Cou_Name);
        holder.tvDate.setText(trainNet.Cou_CrtTime);
        // Only the first major type's name is shown. MagorType must be non-null. When it is empty
        // the text view is cleared.
        if (trainNet.MagorType.size() > 0) {
            holder.tvZhuanyename.setText(trainNet.MagorType.get(0).MagorName);
        } else {
            holder.tvZhuanyename.setText("");
        }
        /** 点击人数*/
        holder.tvPeopleCount.setText(trainNet.heat);
        // Schedule must be an integer string, because Integer.parseInt throws
        // NumberFormatException otherwise. "45" sets the bar to 45 and shows "45"; null or empty
        // shows 0 and "0%".
        if (trainNet.Schedule != null && !trainNet.Schedule.equals("")) {
            holder.pb.setProgress(Integer.parseInt(trainNet.Schedule));
            holder.tvProgress.setText(trainNet.Schedule);
        } else {
            holder.pb.setProgress(0);
            holder.tvProgress.setText("0%");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A Cou_ID of "0" opens the web view titled with Cou_Name on CourseCode, and no
                // stored user is needed on that path.
                if(list.get(position).Cou_ID.equals("0")){
                    WebViewActivity.intentTo(holder.iv.getContext(),list.get(position).Cou_Name,list.get(position).CourseCode);
                }else{
                    // Other courses need a stored user; without one a login dialog opens instead
                    // of the detail screen.
                    if(PrefsManager.getUser()!=null) {
                        EliteDetailActivity_Aliyun.intentTo(holder.iv.getContext(), list.get(position).CourseCode);
                    }else{
                        Common.initLoginDialog(holder.itemView.getContext());
                    }
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_cla_name)
        TextView tvClaName;
        @BindView(R.id.tv_th_name)
        TextView tvThName;
        @BindView(R.id.tv_zhuanyename)
        TextView tvZhuanyename;
        @BindView(R.id.tv_people_count)
        TextView tvPeopleCount;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.pb)
        ProgressBar pb;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
