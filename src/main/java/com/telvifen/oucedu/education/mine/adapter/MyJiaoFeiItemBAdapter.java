/*
 * Shows a list of charge records, one row per record, using layout item_jiaofeilist_b, and fills
 * eleven text views from each record's fields. Every row shows the same grade string that was
 * passed to the constructor. The list is kept by reference, so after the caller changes it the
 * adapter must be told through RecyclerView's notify methods.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.Record;

import java.util.List;

/**
 * 缴费信息适配器
 */
public class MyJiaoFeiItemBAdapter extends RecyclerView.Adapter<MyJiaoFeiItemBAdapter.ViewHolder> {
    /**
     * Backing records; getItemCount reads its size, so it must not be null.
     */
    List<Record.ChargeRecordBean> list;
    /**
     * One value shown in the grade column of every row, not taken from the record.
     */
    String grade;

    public MyJiaoFeiItemBAdapter(List<Record.ChargeRecordBean> list, String grade) {
        this.list = list;
        this.grade = grade;
    }

    @Override
    public MyJiaoFeiItemBAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        return new MyJiaoFeiItemBAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jiaofeilist_b, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Record.ChargeRecordBean chargeRecordBean=list.get(position);
        holder.tvActualAmount.setText(chargeRecordBean.ActualAmount);
        holder.tvChargeableAmount.setText(chargeRecordBean.ChargeableAmount);
        // A non-empty time keeps only its first 10 characters; a 19-character value shows
        // characters 0 to 9. A non-empty value shorter than 10 characters would make substring
        // throw.
        if (chargeRecordBean.ChargeTime!=null&& !chargeRecordBean.ChargeTime.equals("")) {
            holder.tvChargeTime.setText(chargeRecordBean.ChargeTime.substring(0, 10));
        }else {
            // A null or empty time shows "--" so a recycled row does not keep the previous
            // record's time.
            holder.tvChargeTime.setText("--");
        }
        holder.tvChargeYear.setText(chargeRecordBean.ChargeYear);
        holder.tvDiscountAmount.setText(chargeRecordBean.DiscountAmount);
        // Same grade for every position.
        holder.tvGrade.setText(grade);
        holder.tvInvouiceCode.setText(chargeRecordBean.InvouiceCode);
        holder.tvIsInvouice.setText(chargeRecordBean.IsInvouiceName);
        holder.tvSapplementaryAmount.setText(chargeRecordBean.SapplementaryAmount);
        holder.tvStatus.setText(chargeRecordBean.statusName);
        holder.tvYhStatus.setText(chargeRecordBean.yhStatusName);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Its fields are filled by the generated binding when ButterKnife.bind runs in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ChargeYear)
        TextView tvChargeYear;
        @BindView(R.id.tv_ActualAmount)
        TextView tvActualAmount;
        @BindView(R.id.tv_ChargeTime)
        TextView tvChargeTime;
        @BindView(R.id.tv_ChargeableAmount)
        TextView tvChargeableAmount;
        @BindView(R.id.tv_DiscountAmount)
        TextView tvDiscountAmount;
        @BindView(R.id.tv_yhStatus)
        TextView tvYhStatus;
        @BindView(R.id.tv_IsInvouice)
        TextView tvIsInvouice;
        @BindView(R.id.tv_Grade)
        TextView tvGrade;
        @BindView(R.id.tv_InvouiceCode)
        TextView tvInvouiceCode;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_SapplementaryAmount)
        TextView tvSapplementaryAmount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
