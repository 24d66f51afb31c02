/*
 * Binds ExamListFragment's RecyclerView field to the fpl_rv_list view and clears it again on
 * unbind. findRequiredViewAsType throws if the view is absent or is not a RecyclerView, and a
 * second unbind throws IllegalStateException.
 */
package com.telvifen.oucedu.education.ExamOnline.online;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class ExamListFragment_ViewBinding implements Unbinder {
  private ExamListFragment target;

  public ExamListFragment_ViewBinding(ExamListFragment target, View source) {
    this.target = target;

    target.fplRvList = Utils.findRequiredViewAsType(source, R.id.fpl_rv_list, "field 'fplRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fplRvList = null;
  }
}
