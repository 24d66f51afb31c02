/*
 * Binds LoginCodeFragment's form views to its fields and sends clicks on six of them to
 * onViewClicked. For each clickable id it looks up the required view, casts it, assigns it to the
 * fragment, keeps a private reference and attaches a debouncing listener. select_btn and yinsi are
 * only assigned, because the fragment sets their listeners itself. unbind can run once: it nulls
 * the eight fields, detaches the six listeners and drops the references.
 */
package com.telvifen.oucedu.education.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class LoginCodeFragment_ViewBinding implements Unbinder {
  private LoginCodeFragment target;

  private View etUsernameView;
  private View etPasswordView;
  private View cbCanseeView;
  private View btnLoginView;
  private View btnSwitchView;
  private View btnForgetView;

  /**
   * There is only this two-argument constructor, so the caller passes the inflated root, as
   * onCreateView does with ButterKnife.bind(this, view).
   */
  public LoginCodeFragment_ViewBinding(final LoginCodeFragment target, View source) {
    this.target = target;

    View view;
    // A click listener on an EditText fires on taps inside the field, but onViewClicked has no
    // case for this id, so nothing happens.
    view = Utils.findRequiredView(source, R.id.et_username, "field 'etUsername' and method 'onViewClicked'");
    target.etUsername = Utils.castView(view, R.id.et_username, "field 'etUsername'", EditText.class);
    etUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'onViewClicked'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    etPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cb_cansee gets this click listener and also initView's checked-change listener; the click
    // reaches onViewClicked and does nothing there, while the checked change toggles password
    // masking.
    view = Utils.findRequiredView(source, R.id.cb_cansee, "field 'cb_cansee' and method 'onViewClicked'");
    target.cb_cansee = Utils.castView(view, R.id.cb_cansee, "field 'cb_cansee'", CheckBox.class);
    cbCanseeView = view;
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
    // btn_switch is routed to onViewClicked as well, but that switch has no case for it.
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'btnSwitch' and method 'onViewClicked'");
    target.btnSwitch = Utils.castView(view, R.id.btn_switch, "field 'btnSwitch'", Button.class);
    btnSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget, "field 'btnForget' and method 'onViewClicked'");
    target.btnForget = Utils.castView(view, R.id.btn_forget, "field 'btnForget'", Button.class);
    btnForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Assigned without listeners, because onCreateView attaches their click handlers after
    // binding; unbind therefore does not detach those handlers.
    target.mSelectBtn = Utils.findRequiredViewAsType(source, R.id.select_btn, "field 'mSelectBtn'", TextView.class);
    target.mYinsi = Utils.findRequiredViewAsType(source, R.id.yinsi, "field 'mYinsi'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginCodeFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
    target.cb_cansee = null;
    target.btnLogin = null;
    target.btnSwitch = null;
    target.btnForget = null;
    target.mSelectBtn = null;
    target.mYinsi = null;

    // Listeners are removed through the stored views, since the fragment's fields were nulled just
    // above.
    etUsernameView.setOnClickListener(null);
    etUsernameView = null;
    etPasswordView.setOnClickListener(null);
    etPasswordView = null;
    cbCanseeView.setOnClickListener(null);
    cbCanseeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnSwitchView.setOnClickListener(null);
    btnSwitchView = null;
    btnForgetView.setOnClickListener(null);
    btnForgetView = null;
  }
}
