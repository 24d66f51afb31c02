/*
 * Binds and clears the feedback TextView on MyKaoshiListFragment_new for ButterKnife. The
 * constructor looks up R.id.tv_fankui in the inflated view and assigns it to the fragment's
 * tvFankui. unbind nulls that field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class MyKaoshiListFragment_new_ViewBinding implements Unbinder {
  private MyKaoshiListFragment_new target;

  public MyKaoshiListFragment_new_ViewBinding(MyKaoshiListFragment_new target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and names
    // the field in the message.
    target.tvFankui = Utils.findRequiredViewAsType(source, R.id.tv_fankui, "field 'tvFankui'", TextView.class);
  }

  @Override
  public void unbind() {
    MyKaoshiListFragment_new target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFankui = null;
  }
}
