/*
 * Wires StudyPlanActivity's title, tab layout and pager to their ids and releases them in unbind.
 * The single-argument form searches from the activity's decor view, so the content view must
 * already be set.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class StudyPlanActivity_ViewBinding implements Unbinder {
  private StudyPlanActivity target;

  @UiThread
  public StudyPlanActivity_ViewBinding(StudyPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyPlanActivity_ViewBinding(StudyPlanActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    // The field is named tabLayout but is found under the id tablayout; the quoted text only feeds
    // the error message raised when the view is missing.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw. The view fields are then nulled so the
    // activity keeps no views after release.
    this.target = null;

    target.titleview = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
