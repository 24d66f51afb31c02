/*
 * Generated ButterKnife binding that fills the four view fields of MyChengjiListFragment from the
 * inflated layout, taking the list view from id rl_kebiao. It throws if any id is missing or has
 * the wrong type. unbind nulls the fields and may be called only once.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class MyChengjiListFragment_ViewBinding implements Unbinder {
  private MyChengjiListFragment target;

  @UiThread
  public MyChengjiListFragment_ViewBinding(MyChengjiListFragment target, View source) {
    this.target = target;

    target.ivEmptyImage = Utils.findRequiredViewAsType(source, R.id.iv_empty_image, "field 'ivEmptyImage'", ImageView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rvAchievement = Utils.findRequiredViewAsType(source, R.id.rl_kebiao, "field 'rvAchievement'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyChengjiListFragment target = this.target;
    // A second unbind finds target already null and throws, rather than clearing fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmptyImage = null;
    target.llEmpty = null;
    target.scrollView = null;
    target.rvAchievement = null;
  }
}
