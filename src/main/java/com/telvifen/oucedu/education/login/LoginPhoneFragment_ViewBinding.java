/*
 * Connects a LoginPhoneFragment to its inflated view. The constructor looks up two text fields and
 * three buttons by id and assigns them to the fragment's fields. Clicks on all three buttons go to
 * the fragment's single onViewClicked, which has to tell them apart by the clicked view. The
 * button views are also kept here so unbind can detach their listeners. unbind clears both the
 * fragment's fields and this object's references, and must be called exactly once per binding.
 */
package com.telvifen.oucedu.education.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.CountDownButton;

public class LoginPhoneFragment_ViewBinding implements Unbinder {
  private LoginPhoneFragment target;

  private View btnGetVcodeView;
  private View btnQuestionView;
  private View btnLoginView;

  /**
   * Each required lookup throws if the id is missing from source and names the quoted field in the
   * message. A layout that drops one of these views therefore fails at bind time rather than
   * later.
   */
  @UiThread
  public LoginPhoneFragment_ViewBinding(final LoginPhoneFragment target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_vcode, "field 'btnGetVcode' and method 'onViewClicked'");
    target.btnGetVcode = Utils.castView(view, R.id.btn_get_vcode, "field 'btnGetVcode'", CountDownButton.class);
    btnGetVcodeView = view;
    // The debouncing listener drops further clicks on debounced views until the main thread
    // re-enables them, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_question, "field 'btnQuestion' and method 'onViewClicked'");
    target.btnQuestion = Utils.castView(view, R.id.btn_question, "field 'btnQuestion'", Button.class);
    btnQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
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
    LoginPhoneFragment target = this.target;
    // A second call finds target already null and throws, so the owner must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVcode = null;
    target.btnGetVcode = null;
    target.btnQuestion = null;
    target.btnLogin = null;

    // Clearing the listeners stops these views from holding the fragment through the click
    // callbacks.
    btnGetVcodeView.setOnClickListener(null);
    btnGetVcodeView = null;
    btnQuestionView.setOnClickListener(null);
    btnQuestionView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
