/*
 * Looks up the four views SchoolRollActivity uses by id and assigns them to its fields, then nulls
 * all four in unbind. The lookup starts at the window's decor view or at the given source, so it
 * must run after setContentView.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class SchoolRollActivity_ViewBinding implements Unbinder {
  private SchoolRollActivity target;

  @UiThread
  public SchoolRollActivity_ViewBinding(SchoolRollActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolRollActivity_ViewBinding(SchoolRollActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the layout or
    // the view has another type, so a mismatched layout fails at bind time rather than later.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.ibtn_left, "field 'imageButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolRollActivity target = this.target;
    // The first unbind clears target, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.tablayout = null;
    target.viewpager = null;
    target.imageButton = null;
  }
}
