/*
 * Connects RegisterPhoneFragment's annotated fields to views in its inflated layout and routes
 * clicks on the send-code and register buttons to onViewClicked through debouncing listeners. The
 * constructor fails at once if a required id is absent or has the wrong view type. unbind reverses
 * every field assignment and detaches both listeners, and can run only once.
 */
package com.telvifen.oucedu.education.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.CountDownButton;

public class RegisterPhoneFragment_ViewBinding implements Unbinder {
  private RegisterPhoneFragment target;

  /**
   * Kept only so that unbind can remove the click listeners it set.
   */
  private View btnSendCodeView;
  private View btnRegisterView;

  @UiThread
  public RegisterPhoneFragment_ViewBinding(final RegisterPhoneFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnGetVcode' and method 'onViewClicked'");
    // Checks the found view is a CountDownButton before assigning it.
    target.btnGetVcode = Utils.castView(view, R.id.btn_send_code, "field 'btnGetVcode'", CountDownButton.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterPhoneFragment target = this.target;
    // A second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGetVcode = null;
    target.userPhone = null;
    target.password = null;
    target.confirmPassword = null;
    target.verificationCode = null;
    target.btnRegister = null;
    target.tvLogin = null;

    // Detaching the listeners drops their reference to the fragment.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
