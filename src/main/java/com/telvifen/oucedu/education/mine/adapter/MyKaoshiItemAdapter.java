/*
 * Shows one expandable row per exam plan. Each row has a header with the school year and a bottom
 * section listing that plan's exams through a nested MyKaoShiItemBAdapter. The expanded state is
 * stored on the ExamPlan model, not on the view. Each bind therefore reapplies it after recycling,
 * and a tap flips both the model and the row's visibility.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.ExamPlan;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的考试安排适配器
 */

public class MyKaoshiItemAdapter extends RecyclerView.Adapter<MyKaoshiItemAdapter.ViewHolder> {
    List<ExamPlan> list;
    /**
     * Only MyAnimationListener writes this: false while an animation runs, true once it ends.
     */
    private boolean animationFinished = true;
    /**
     * Overwritten with the current item's exams on every bind, so it always holds the most
     * recently bound row's list, not one per row.
     */
    private List<ExamPlan.ExamPlanBean> examPlanBeanList = new ArrayList<ExamPlan.ExamPlanBean>();

    public MyKaoshiItemAdapter(List<ExamPlan> list) {
        this.list = list;
    }

    @Override
    public MyKaoshiItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyKaoshiItemAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kaoshi_list, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ExamPlan itemModel = list.get(position);
        // Header text is the school year, two spaces, then the fixed suffix.
        holder.tv_SchoolYearName.setText(itemModel.SchoolYear + "  " + "考试安排");
        examPlanBeanList = itemModel.ExamPlan;
        // A new layout manager and nested adapter are created on every bind, so a recycled row
        // shows only the current plan's exams.
        holder.rlkebiao.setLayoutManager(new LinearLayoutManager(holder.llBottom.getContext()));
        holder.rlkebiao.setAdapter(new MyKaoShiItemBAdapter(examPlanBeanList));
        // The stored flag decides visibility, so a recycled holder does not keep another row's
        // expanded state.
        holder.llBottom.setVisibility(itemModel.isVisiable() ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model and the view are updated together, so the next bind of this item shows
                // the same state without a notify call.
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

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.rl_kebiao)
        RecyclerView rlkebiao;
        @BindView(R.id.tv_SchoolYearName)
        TextView tv_SchoolYearName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Tracks animation start and end through the shared animationFinished flag; position and the
     * views are stored but not read by its callbacks.
     */
    class MyAnimationListener implements Animation.AnimationListener {

        private int position;
        private View linearLayout2;
        private LinearLayout linearLayout;

        public MyAnimationListener(int position, View view) {
            this.position = position;
            // The view is cast to LinearLayout, so passing any other view type throws
            // ClassCastException.
            linearLayout = (LinearLayout) view;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            animationFinished = true;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // Marks an animation as running until onAnimationEnd sets the flag back.
            animationFinished = false;
        }
    }
}
