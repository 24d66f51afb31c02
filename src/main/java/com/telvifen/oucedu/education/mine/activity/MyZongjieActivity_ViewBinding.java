/*
 * Binds MyZongjieActivity's title view by id and clears it on unbind. The one-argument constructor
 * searches from the activity's window decor view, so it has to run after the layout is set.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class MyZongjieActivity_ViewBinding implements Unbinder {
  private MyZongjieActivity target;

  @UiThread
  public MyZongjieActivity_ViewBinding(MyZongjieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZongjieActivity_ViewBinding(MyZongjieActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZongjieActivity target = this.target;
    // Clearing target on the first call makes any later unbind throw, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
  }
}
