/*
 * Binds TrainingTabIMFragment's rv to the RecyclerView with id rv inside the given view, and
 * clears it again on unbind. unbind nulls target first, so a second call throws.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class TrainingTabIMFragment_ViewBinding implements Unbinder {
  private TrainingTabIMFragment target;

  @UiThread
  public TrainingTabIMFragment_ViewBinding(TrainingTabIMFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingTabIMFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
