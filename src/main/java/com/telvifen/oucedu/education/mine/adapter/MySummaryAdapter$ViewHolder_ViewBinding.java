/*
 * Binds the title and caption TextViews of a MySummaryAdapter.ViewHolder by id. Unbind nulls them
 * again and may run only once; a second call throws IllegalStateException.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class MySummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MySummaryAdapter.ViewHolder target;

  public MySummaryAdapter$ViewHolder_ViewBinding(MySummaryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvClock = Utils.findRequiredViewAsType(source, R.id.tv_clock, "field 'tvClock'", TextView.class);
  }

  @Override
  public void unbind() {
    MySummaryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvClock = null;
  }
}
