/*
 * Binds MyKeBiaoActivity's titleview field to its view and nulls it again on unbind. Because the
 * target reference is cleared first, a second unbind throws IllegalStateException.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class MyKeBiaoActivity_ViewBinding implements Unbinder {
  private MyKeBiaoActivity target;

  @UiThread
  public MyKeBiaoActivity_ViewBinding(MyKeBiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyKeBiaoActivity_ViewBinding(MyKeBiaoActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is missing or the
    // view is not a TitleView.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyKeBiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
  }
}
