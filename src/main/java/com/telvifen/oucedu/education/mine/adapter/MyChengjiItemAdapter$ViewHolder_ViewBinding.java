/*
 * Binds the single RecyclerView field of MyChengjiItemAdapter.ViewHolder to the view with id
 * rl_kebiao inside the row, and clears that field again on unbind.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class MyChengjiItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyChengjiItemAdapter.ViewHolder target;

  @UiThread
  public MyChengjiItemAdapter$ViewHolder_ViewBinding(MyChengjiItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks rl_kebiao or it is not a RecyclerView,
    // so a layout change surfaces here at construction.
    target.rlkebiao = Utils.findRequiredViewAsType(source, R.id.rl_kebiao, "field 'rlkebiao'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyChengjiItemAdapter.ViewHolder target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlkebiao = null;
  }
}
