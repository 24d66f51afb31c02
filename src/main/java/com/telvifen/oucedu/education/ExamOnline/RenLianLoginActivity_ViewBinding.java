/*
 * Connects RenLianLoginActivity's fields to its layout and forwards taps on the login button and
 * the "other" text to onViewClicked. The constructor fills all six fields but attaches listeners
 * to only those two views. unbind nulls the fields, removes both listeners and refuses a second
 * call.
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
import com.telvifen.oucedu.education.ExamOnline.bamUI.BamTextView;
import com.telvifen.oucedu.education.ExamOnline.utils.NbButton;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class RenLianLoginActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields and detect repeat calls.
   */
  private RenLianLoginActivity target;

  private View btnLoginView;

  private View otherTypeView;

  @UiThread
  public RenLianLoginActivity_ViewBinding(RenLianLoginActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenLianLoginActivity_ViewBinding(final RenLianLoginActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    // Title, back icon, avatar and name are bound as plain fields with no click handling; only the
    // two views below forward taps.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgAvtor = Utils.findRequiredViewAsType(source, R.id.img_avtor, "field 'imgAvtor'", BamImageView.class);
    target.accName = Utils.findRequiredViewAsType(source, R.id.acc_name, "field 'accName'", TextView.class);
    View view;
    // Throws if btn_login is missing from the layout, naming both the field and the handler in the
    // message.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", NbButton.class);
    // The view is stored separately so unbind can still reach it to remove the listener.
    btnLoginView = view;
    // Repeated taps are filtered before onViewClicked runs, which keeps a double tap from queuing
    // the delayed navigation twice in the same burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_type, "field 'otherType' and method 'onViewClicked'");
    target.otherType = Utils.castView(view, R.id.other_type, "field 'otherType'", BamTextView.class);
    otherTypeView = view;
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
    RenLianLoginActivity target = this.target;
    // Calling unbind twice throws rather than acting on an activity already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.imgBack = null;
    target.imgAvtor = null;
    target.accName = null;
    target.btnLogin = null;
    target.otherType = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    otherTypeView.setOnClickListener(null);
    otherTypeView = null;
  }
}
