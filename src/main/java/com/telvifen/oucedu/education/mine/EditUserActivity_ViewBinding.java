/*
 * Finds the title bar in an EditUserActivity's view tree and stores it in its titleview field;
 * unbind clears that field and throws if called twice.
 */
package com.telvifen.oucedu.education.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class EditUserActivity_ViewBinding implements Unbinder {
  private EditUserActivity target;

  @UiThread
  public EditUserActivity_ViewBinding(EditUserActivity target) {
    // Searches from the window's decor view, so the content view must be set first, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserActivity_ViewBinding(EditUserActivity target, View source) {
    this.target = target;

    // Throws if R.id.titleview is missing or is not a TitleView.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
  }
}
