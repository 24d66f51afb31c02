/*
 * Lists charge records with major, teach site, level and mode. Each row also has a collapsible
 * bottom panel holding a nested RecyclerView with a MyJiaoFeiItemBAdapter over a one-item list of
 * that record plus its Grade. Whether the panel is open is stored in the record's visiable flag,
 * so a recycled holder restores it on rebind. Tapping flips the flag and the panel together.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.annotation.NonNull;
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
import com.telvifen.oucedu.education.model.Record;

import java.util.ArrayList;
import java.util.List;

public class MyJiaoFeiItemAdapter extends RecyclerView.Adapter<MyJiaoFeiItemAdapter.ViewHolder> {

    private boolean animationFinished = true;

    List<Record.ChargeRecordBean> list;

    public MyJiaoFeiItemAdapter(List<Record.ChargeRecordBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MyJiaoFeiItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_jiaofei_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyJiaoFeiItemAdapter.ViewHolder viewHolder, int i) {
        // A final local is used so the click listener toggles this record even after the holder is
        // rebound to another one.
        final Record.ChargeRecordBean itemModel = list.get(i);
        viewHolder.tvMagor.setText(itemModel.Magor);
        viewHolder.tvTeachSite.setText(itemModel.TeachSite);
        viewHolder.tvStudyHierarchy.setText("层次: " + itemModel.StudyHierarchy);
        viewHolder.tvStudyMode.setText("形式: " + itemModel.StudyMode);
        // A new list object is created per bind. Each nested adapter therefore owns its own list,
        // and later binds replacing the field cannot change what earlier rows display.
        chargeRecordBeanList = new ArrayList<>();
        chargeRecordBeanList.clear();
        chargeRecordBeanList.add(itemModel);
        // The nested layout manager takes its Context from a view in the row, since this adapter
        // keeps no Context field.
        viewHolder.rlkebiao.setLayoutManager(new LinearLayoutManager(viewHolder.llBottom.getContext()));
        viewHolder.rlkebiao.setAdapter(new MyJiaoFeiItemBAdapter(chargeRecordBeanList, itemModel.Grade));
        // Restores the panel from the record's flag, because a recycled holder may still show the
        // previous record's state.
        viewHolder.llBottom.setVisibility(itemModel.isVisiable() ? View.VISIBLE : View.GONE);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the panel's visibility are changed together so a later rebind shows
                // what the user last chose.
                if (itemModel.isVisiable()) {
                    itemModel.setVisiable(false);
                    viewHolder.llBottom.setVisibility(View.GONE);
                } else {
                    itemModel.setVisiable(true);
                    viewHolder.llBottom.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Replaced on every bind, so it only ever holds the most recently bound row's one-item list.
     */
    private List<Record.ChargeRecordBean> chargeRecordBeanList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.rl_kebiao)
        RecyclerView rlkebiao;
        @BindView(R.id.tv_Magor)
        TextView tvMagor;
        @BindView(R.id.tv_TeachSite)
        TextView tvTeachSite;
        @BindView(R.id.tv_StudyHierarchy)
        TextView tvStudyHierarchy;
        @BindView(R.id.tv_StudyMode)
        TextView tvStudyMode;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Same shape as the listener in the questionnaire adapter: it keeps a position and a view, and
     * only its start and end callbacks act, setting animationFinished to false and then true.
     */
    class MyAnimationListener implements Animation.AnimationListener {
        private int position;
        private LinearLayout linearLayout;
        private View linearLayout2;

        public MyAnimationListener(int position, View view) {
            this.position = position;
            // The cast throws ClassCastException unless the view passed in is a LinearLayout.
            this.linearLayout = (LinearLayout) view;

        }

        @Override
        public void onAnimationStart(Animation animation) {
            animationFinished = false;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            animationFinished = true;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

}
