/*
 * Binds ZhuxiaoActivity's three fields to their views by id and sets them back to null on unbind.
 * The one-argument constructor searches the activity window's decor view. findRequiredViewAsType
 * fails when a view is missing or of another type, and its message names the field.
 */
package com.telvifen.oucedu.education.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class ZhuxiaoActivity_ViewBinding implements Unbinder {
  private ZhuxiaoActivity target;

  @UiThread
  public ZhuxiaoActivity_ViewBinding(ZhuxiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuxiaoActivity_ViewBinding(ZhuxiaoActivity target, View source) {
    this.target = target;

    target.mEdit1 = Utils.findRequiredViewAsType(source, R.id.edit_1, "field 'mEdit1'", EditText.class);
    target.mEdit2 = Utils.findRequiredViewAsType(source, R.id.edit_2, "field 'mEdit2'", EditText.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuxiaoActivity target = this.target;
    // unbind works only once: target is set to null on the first call, so a second call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdit1 = null;
    target.mEdit2 = null;
    target.mBtn = null;
  }
}
