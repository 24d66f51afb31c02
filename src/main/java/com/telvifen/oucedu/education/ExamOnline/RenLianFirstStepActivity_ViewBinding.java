/*
 * Connects RenLianFirstStepActivity's annotated fields and click method to real views. The
 * constructor finds each view by id and writes it into the activity's package-private fields. It
 * routes taps on the close and avatar views to onViewClicked, which tells them apart by id. unbind
 * reverses all of this and may be called only once.
 */
package com.telvifen.oucedu.education.ExamOnline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.ExamOnline.bamUI.BamImageView;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class RenLianFirstStepActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields and detect a second call.
   */
  private RenLianFirstStepActivity target;

  /**
   * The raw view is kept separately so its listener can be removed after the activity field has
   * been nulled.
   */
  private View imgCloseView;

  private View imgAvtorView;

  @UiThread
  public RenLianFirstStepActivity_ViewBinding(RenLianFirstStepActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenLianFirstStepActivity_ViewBinding(final RenLianFirstStepActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    View view;
    // Throws if the id is missing from the layout; the quoted text names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener filters repeated taps before delegating, so a fast double tap does
    // not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_avtor, "field 'imgAvtor' and method 'onViewClicked'");
    target.imgAvtor = Utils.castView(view, R.id.img_avtor, "field 'imgAvtor'", BamImageView.class);
    imgAvtorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accName = Utils.findRequiredViewAsType(source, R.id.acc_name, "field 'accName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenLianFirstStepActivity target = this.target;
    // A second unbind fails loudly instead of silently touching an activity already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.imgClose = null;
    target.imgAvtor = null;
    target.accName = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgAvtorView.setOnClickListener(null);
    imgAvtorView = null;
  }
}
