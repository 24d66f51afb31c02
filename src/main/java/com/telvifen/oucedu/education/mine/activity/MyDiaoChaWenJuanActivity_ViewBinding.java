/*
 * Binds MyDiaoChaWenJuanActivity's titleview field to the view with that id and nulls it on
 * unbind. Because unbind clears its target reference first, a second call throws
 * IllegalStateException.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class MyDiaoChaWenJuanActivity_ViewBinding implements Unbinder {
  private MyDiaoChaWenJuanActivity target;

  @UiThread
  public MyDiaoChaWenJuanActivity_ViewBinding(MyDiaoChaWenJuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiaoChaWenJuanActivity_ViewBinding(MyDiaoChaWenJuanActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view is not a TitleView.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiaoChaWenJuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
  }
}
