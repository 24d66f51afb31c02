/*
 * Connects ExamH5Fragment's flWeb and llPostAnswer fields to the inflated layout and sends clicks
 * on both to onViewClicked through debouncing listeners. The constructor keeps each clicked view,
 * and the fragment calls unbind in onDestroyView. unbind clears the fields and detaches the
 * listeners, and throws if called again.
 */
package com.telvifen.oucedu.education.ExamOnline.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class ExamH5Fragment_ViewBinding implements Unbinder {
  private ExamH5Fragment target;

  private View view2131296616;

  private View view2131296913;

  @UiThread
  public ExamH5Fragment_ViewBinding(final ExamH5Fragment target, View source) {
    this.target = target;

    View view;
    // The web container is given a click listener as well, so taps that reach it call
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.fl_web, "field 'flWeb' and method 'onViewClicked'");
    target.flWeb = Utils.castView(view, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_post_answer, "field 'llPostAnswer' and method 'onViewClicked'");
    target.llPostAnswer = Utils.castView(view, R.id.ll_post_answer, "field 'llPostAnswer'", LinearLayout.class);
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamH5Fragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWeb = null;
    target.llPostAnswer = null;

    // Listeners are removed through the kept views because the target's fields were nulled just
    // above.
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
  }
}
