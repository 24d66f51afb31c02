/*
 * Resolves the six views of MyJiaoFeiItemAdapter.ViewHolder from an item_jiaofei_list row: the
 * collapsible bottom panel, its nested list and four text fields. unbind nulls them all and may
 * run only once, because target is cleared before the fields are.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class MyJiaoFeiItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyJiaoFeiItemAdapter.ViewHolder target;

  @UiThread
  public MyJiaoFeiItemAdapter$ViewHolder_ViewBinding(MyJiaoFeiItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or has a different widget type, so the
    // layout must keep ll_bottom as a LinearLayout and rl_kebiao as a RecyclerView.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlkebiao = Utils.findRequiredViewAsType(source, R.id.rl_kebiao, "field 'rlkebiao'", RecyclerView.class);
    // The field and id names tvMagor and tv_Magor must match the layout exactly as spelled.
    target.tvMagor = Utils.findRequiredViewAsType(source, R.id.tv_Magor, "field 'tvMagor'", TextView.class);
    target.tvTeachSite = Utils.findRequiredViewAsType(source, R.id.tv_TeachSite, "field 'tvTeachSite'", TextView.class);
    target.tvStudyHierarchy = Utils.findRequiredViewAsType(source, R.id.tv_StudyHierarchy, "field 'tvStudyHierarchy'", TextView.class);
    target.tvStudyMode = Utils.findRequiredViewAsType(source, R.id.tv_StudyMode, "field 'tvStudyMode'", TextView.class);
  }

  @Override
  public void unbind() {
    MyJiaoFeiItemAdapter.ViewHolder target = this.target;
    // A repeated unbind is rejected here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottom = null;
    target.rlkebiao = null;
    target.tvMagor = null;
    target.tvTeachSite = null;
    target.tvStudyHierarchy = null;
    target.tvStudyMode = null;
  }
}
