/*
 * Finds the title bar in a MyGraduationActivity's view tree and stores it in its titleView field;
 * unbind clears that field and throws if called a second time.
 */
package com.telvifen.oucedu.education.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class MyGraduationActivity_ViewBinding implements Unbinder {
  private MyGraduationActivity target;

  @UiThread
  public MyGraduationActivity_ViewBinding(MyGraduationActivity target) {
    // Searches from the window's decor view, so setContentView must run first, as onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGraduationActivity_ViewBinding(MyGraduationActivity target, View source) {
    this.target = target;

    // Throws if R.id.titleview is missing or is not a TitleView.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGraduationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
