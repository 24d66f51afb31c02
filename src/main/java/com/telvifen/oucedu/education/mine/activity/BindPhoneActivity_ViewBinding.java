/*
 * Connects BindPhoneActivity's seven fields to views found in the source view, and routes clicks
 * on img_close, btn_get_vcode and btn_login to onViewClicked. Each clickable view is also kept in
 * its own field, so unbind can detach its listener after the activity's fields are cleared.
 * DebouncingOnClickListener ignores further clicks until the main thread re-enables them, so a
 * quick double tap calls onViewClicked once.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.CountDownButton;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Holds the img_close view so that unbind can remove the listener set in the constructor.
   */
  private View view2131296700;

  /**
   * Holds the btn_get_vcode view for the same listener removal.
   */
  private View view2131296420;

  /**
   * Holds the btn_login view for the same listener removal.
   */
  private View view2131296422;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    // img_back is looked up and type-checked but gets no listener, because onViewClicked is not
    // bound to its id.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    View view;
    // findRequiredView and castView are separate steps so the raw view can both fill the field and
    // receive the listener. The description string names both uses in any failure message.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_vcode, "field 'btnGetVcode' and method 'onViewClicked'");
    target.btnGetVcode = Utils.castView(view, R.id.btn_get_vcode, "field 'btnGetVcode'", CountDownButton.class);
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVcode = Utils.findRequiredViewAsType(source, R.id.ll_vcode, "field 'llVcode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296422 = view;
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
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imgClose = null;
    target.etPhone = null;
    target.etVcode = null;
    target.btnGetVcode = null;
    target.llVcode = null;
    target.btnLogin = null;

    // Listeners are removed through the saved views rather than the target's fields, because those
    // fields were set to null just above.
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
  }
}
