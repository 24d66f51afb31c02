/*
 * Binds MyTrainingActivity's title view from the layout by id, failing if it is absent; unbind
 * sets it back to null.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class MyTrainingActivity_ViewBinding implements Unbinder {
  private MyTrainingActivity target;

  @UiThread
  public MyTrainingActivity_ViewBinding(MyTrainingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTrainingActivity_ViewBinding(MyTrainingActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTrainingActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
