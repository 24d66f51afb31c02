/*
 * Binds the views in LoginActivity's layout to the activity's fields and sends their clicks to the
 * activity's handlers. The constructor looks up each required id under the source view, casts it
 * and assigns it to the target. For each clickable view it also keeps a private reference and
 * attaches a debouncing listener: the three social buttons forward to onThirdClicked, and the
 * other four clickable views forward to onViewClicked. unbind undoes this exactly once: it nulls
 * the target's fields, detaches every listener and drops the stored references.
 */
package com.telvifen.oucedu.education.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private LoginActivity target;

  /**
   * These private copies of the clickable views let unbind still reach their listeners after it
   * has nulled the target's fields.
   */
  private View ibtnWechatView;
  private View ibtnQqView;
  private View ibtnSinaView;
  private View tvPhoneLoginView;
  private View tvCodeLoginView;
  private View imgCloseView;
  private View tvRegisterView;

  /**
   * Searches from the window's decor view, so every required id must already be in the activity's
   * content when this runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in the error; titleView gets no listener.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", TitleView.class);
    // The view is looked up as a plain View first, so the same object serves both the cast field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.ibtn_wechat, "field 'ibtnWechat' and method 'onThirdClicked'");
    target.ibtnWechat = Utils.castView(view, R.id.ibtn_wechat, "field 'ibtnWechat'", ImageButton.class);
    ibtnWechatView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the shared handler can tell the three social buttons
        // apart by id.
        target.onThirdClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_qq, "field 'ibtnQq' and method 'onThirdClicked'");
    target.ibtnQq = Utils.castView(view, R.id.ibtn_qq, "field 'ibtnQq'", ImageButton.class);
    ibtnQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_sina, "field 'ibtnSina' and method 'onThirdClicked'");
    target.ibtnSina = Utils.castView(view, R.id.ibtn_sina, "field 'ibtnSina'", ImageButton.class);
    ibtnSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdClicked(p0);
      }
    });
    // Phone login, code login, close and register all share onViewClicked, which has to switch on
    // the view id.
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'tvPhoneLogin' and method 'onViewClicked'");
    target.tvPhoneLogin = Utils.castView(view, R.id.tv_phone_login, "field 'tvPhoneLogin'", TextView.class);
    tvPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tvCodeLogin' and method 'onViewClicked'");
    target.tvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
    tvCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Assigned only and not clickable, so it gets no stored view and no listener.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onViewClicked'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.ibtnWechat = null;
    target.ibtnQq = null;
    target.ibtnSina = null;
    target.tvPhoneLogin = null;
    target.tvCodeLogin = null;
    target.flContainer = null;
    target.img_close = null;
    target.tvRegister = null;

    // Listeners are removed through the stored views, since the target's fields were nulled just
    // above; the anonymous listeners capture target, so detaching them stops these views from
    // referencing the activity.
    ibtnWechatView.setOnClickListener(null);
    ibtnWechatView = null;
    ibtnQqView.setOnClickListener(null);
    ibtnQqView = null;
    ibtnSinaView.setOnClickListener(null);
    ibtnSinaView = null;
    tvPhoneLoginView.setOnClickListener(null);
    tvPhoneLoginView = null;
    tvCodeLoginView.setOnClickListener(null);
    tvCodeLoginView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
