/*
 * Binds each text field of the fee-record row holder to its view in the inflated row, and clears
 * those fields again on unbind. The constructor looks up all eleven ids with
 * findRequiredViewAsType. If an id is missing from the row layout, or its view is not a TextView,
 * the lookup throws, so that layout must contain every one of them. unbind may run only once per
 * binding.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class MyJiaoFeiItemBAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; set to null by unbind, and that null is how a
   * second unbind is detected.
   */
  private MyJiaoFeiItemBAdapter.ViewHolder target;

  public MyJiaoFeiItemBAdapter$ViewHolder_ViewBinding(MyJiaoFeiItemBAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvChargeYear = Utils.findRequiredViewAsType(source, R.id.tv_ChargeYear, "field 'tvChargeYear'", TextView.class);
    target.tvChargeTime = Utils.findRequiredViewAsType(source, R.id.tv_ChargeTime, "field 'tvChargeTime'", TextView.class);
    target.tvChargeableAmount = Utils.findRequiredViewAsType(source, R.id.tv_ChargeableAmount, "field 'tvChargeableAmount'", TextView.class);
    target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_ActualAmount, "field 'tvActualAmount'", TextView.class);
    target.tvSapplementaryAmount = Utils.findRequiredViewAsType(source, R.id.tv_SapplementaryAmount, "field 'tvSapplementaryAmount'", TextView.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_DiscountAmount, "field 'tvDiscountAmount'", TextView.class);
    target.tvYhStatus = Utils.findRequiredViewAsType(source, R.id.tv_yhStatus, "field 'tvYhStatus'", TextView.class);
    target.tvIsInvouice = Utils.findRequiredViewAsType(source, R.id.tv_IsInvouice, "field 'tvIsInvouice'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_Grade, "field 'tvGrade'", TextView.class);
    target.tvInvouiceCode = Utils.findRequiredViewAsType(source, R.id.tv_InvouiceCode, "field 'tvInvouiceCode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJiaoFeiItemBAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so the binding no longer refers to the
    // holder once unbind returns.
    this.target = null;

    target.tvChargeYear = null;
    target.tvChargeTime = null;
    target.tvChargeableAmount = null;
    target.tvActualAmount = null;
    target.tvSapplementaryAmount = null;
    target.tvDiscountAmount = null;
    target.tvYhStatus = null;
    target.tvIsInvouice = null;
    target.tvGrade = null;
    target.tvInvouiceCode = null;
    target.tvStatus = null;
  }
}
