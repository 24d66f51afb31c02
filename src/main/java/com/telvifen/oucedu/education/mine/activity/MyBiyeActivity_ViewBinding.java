/*
 * Binds eleven views of MyBiyeActivity's layout to its fields, and clears them again later. The
 * constructor looks up each id under a root view and stores the typed view in the matching
 * activity field. unbind sets each of those fields back to null and drops its own reference, so it
 * can succeed only once per binding.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class MyBiyeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. It becomes null after unbind, which is how a
   * second unbind is detected.
   */
  private MyBiyeActivity target;

  /**
   * Uses the window's decor view as the root, so the search covers the whole window. It must run
   * after the activity has set its content view, or the required lookups fail.
   */
  @UiThread
  public MyBiyeActivity_ViewBinding(MyBiyeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBiyeActivity_ViewBinding(MyBiyeActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view is not of the requested class. A layout missing any of these ids therefore cannot be
    // bound.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStudentId = Utils.findRequiredViewAsType(source, R.id.tv_student_id, "field 'tvStudentId'", TextView.class);
    target.tvExamineeNumber = Utils.findRequiredViewAsType(source, R.id.tv_examinee_number, "field 'tvExamineeNumber'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvArrangement = Utils.findRequiredViewAsType(source, R.id.tv_arrangement, "field 'tvArrangement'", TextView.class);
    target.tvForm = Utils.findRequiredViewAsType(source, R.id.tv_form, "field 'tvForm'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before touching the fields makes any later call hit the exception above
    // instead of nulling the fields a second time.
    MyBiyeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references means the activity no longer holds on to the view tree after
    // unbinding.
    target.tvName = null;
    target.tvStudentId = null;
    target.tvExamineeNumber = null;
    target.tvIdCard = null;
    target.tvSiteName = null;
    target.tvArrangement = null;
    target.tvForm = null;
    target.tvMajor = null;
    target.titleview = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
