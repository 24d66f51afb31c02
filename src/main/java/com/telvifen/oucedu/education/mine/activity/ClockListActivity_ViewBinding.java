/*
 * Binds ClockListActivity's titleView to R.id.titleView in the source view, which defaults to the
 * window's decor view. unbind sets that field back to null.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class ClockListActivity_ViewBinding implements Unbinder {
  private ClockListActivity target;

  @UiThread
  public ClockListActivity_ViewBinding(ClockListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockListActivity_ViewBinding(ClockListActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockListActivity target = this.target;
    // unbind can run only once; because target is cleared on the first call, a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
