/*
 * Binds the three views of a MyKeBiaoItemAdapter.ViewHolder from its inflated row. The constructor
 * looks up each required view by id and stores it, cast, in the holder's fields; unbind clears
 * those fields again.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class MyKeBiaoItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyKeBiaoItemAdapter.ViewHolder target;

  public MyKeBiaoItemAdapter$ViewHolder_ViewBinding(MyKeBiaoItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlkebiao = Utils.findRequiredViewAsType(source, R.id.rl_kebiao, "field 'rlkebiao'", RecyclerView.class);
    target.tv_clock = Utils.findRequiredViewAsType(source, R.id.tv_clock, "field 'tv_clock'", TextView.class);
  }

  @Override
  public void unbind() {
    MyKeBiaoItemAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind on the same binding
    // throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottom = null;
    target.rlkebiao = null;
    target.tv_clock = null;
  }
}
