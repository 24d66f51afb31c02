/*
 * Connects MessageActivity's titleview field to the view with id titleview, and releases it again
 * on unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * throws if that id is missing or the view is not a TitleView.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A binding can be released only once: the first call nulls target, so a second call stops
    // here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
  }
}
