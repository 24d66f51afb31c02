/*
 * Shows a list of Schedule entries as collapsible rows. Each row shows the entry's SchoolYear and,
 * below it, a nested list of that entry's CourseDate items drawn by MyKeBiaoItemBAdapter. Tapping
 * a row flips the entry's visible flag and shows or hides the nested block. Because the flag is
 * stored on the model, a recycled row gets its expanded or collapsed state back when it is bound
 * again.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.Schedule;

import java.util.List;

/**
 * @des 课表A
 */

public class MyKeBiaoItemAdapter extends RecyclerView.Adapter<MyKeBiaoItemAdapter.ViewHolder>{

    /**
     * Held by reference with no copy, so the caller's later changes to this list show up here
     * after a notify call.
     */
    List<Schedule> list;
    /**
     * Set false when a MyAnimationListener animation starts and true when it ends.
     */
    private boolean animationFinished = true;

    public MyKeBiaoItemAdapter(List<Schedule> list) {
        this.list = list;
    }

    @Override
    public MyKeBiaoItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kebiao_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyKeBiaoItemAdapter.ViewHolder holder, int position) {
        Schedule itemModel = list.get(position);
        holder.tv_clock.setText(list.get(position).SchoolYear);
        // Every bind makes a fresh layout manager and nested adapter from this entry's CourseDate
        // list, so a recycled holder never keeps the courses of a previous row.
        List<Schedule.CourseDateBean> list=itemModel.CourseDate;
        holder.rlkebiao.setLayoutManager(new LinearLayoutManager(holder.llBottom.getContext()));
        MyKeBiaoItemBAdapter   adapter = new MyKeBiaoItemBAdapter(list) ;
        holder.rlkebiao.setAdapter(adapter);
        // Visibility comes from the model rather than the holder, so the expanded state follows
        // the data through recycling.
        holder.llBottom.setVisibility(itemModel.isVisiable() ? View.VISIBLE : View.GONE);

        //点击 显示/隐藏课表
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the view change together, so the next bind of this entry shows the
                // same state the user left.
                if (itemModel.isVisiable()) {
                    itemModel.setVisiable(false);
                    holder.llBottom.setVisibility(View.GONE);
                } else {
                    itemModel.setVisiable(true);
                    holder.llBottom.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    //view创建
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llBottom;
        TextView tv_clock;
        RecyclerView rlkebiao;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Flips the adapter's animationFinished flag off on start and on again on end. The view passed
     * in must be a LinearLayout, or the constructor's cast throws ClassCastException.
     */
    class MyAnimationListener implements Animation.AnimationListener {

        private View linearLayout2;
        private int position;        // 当前view的索引
        private LinearLayout linearLayout;

        public MyAnimationListener(int position, View view) {
            super();
            // 将运行动画的 view 和 当前view的索引 传进来
            this.position = position;
            this.linearLayout = (LinearLayout) view;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            animationFinished = false;// 动画开始运行时， 设置成false.
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            //动画结束
            animationFinished = true; // 动画结束， 将标志位设为true
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }


}
