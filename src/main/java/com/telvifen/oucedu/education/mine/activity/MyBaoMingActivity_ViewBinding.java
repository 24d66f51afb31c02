/*
 * Looks up MyBaoMingActivity's titleview in the window's view tree and assigns it, throwing if the
 * layout lacks that id or holds another type. unbind clears the field and refuses a second call.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class MyBaoMingActivity_ViewBinding implements Unbinder {
  private MyBaoMingActivity target;

  @UiThread
  public MyBaoMingActivity_ViewBinding(MyBaoMingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBaoMingActivity_ViewBinding(MyBaoMingActivity target, View source) {
    // Kept so unbind can reach the activity; nulling it marks the binding as cleared.
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBaoMingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
  }
}
