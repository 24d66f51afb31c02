/*
 * Looks up the course name, date, address and time TextViews in an exam row and stores them on the
 * holder, then nulls them on unbind. Each id must exist in the row layout as a TextView, or the
 * required lookup throws. A second unbind throws because target is already null.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class MyKaoShiItemBAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * A null value means the bindings were cleared.
   */
  private MyKaoShiItemBAdapter.ViewHolder target;

  public MyKaoShiItemBAdapter$ViewHolder_ViewBinding(MyKaoShiItemBAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_CourseName, "field 'tvCourseName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_Date, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyKaoShiItemBAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.tvTime = null;
  }
}
