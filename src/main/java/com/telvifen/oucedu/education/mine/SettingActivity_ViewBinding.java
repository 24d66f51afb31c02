/*
 * Connects SettingActivity's package-private fields to the views of its layout and sends clicks on
 * nine views to the activity's onViewClicked. The constructor finds every view inside the given
 * root, so it must run after the layout is set. It fills thirteen fields, and three clickable
 * views (ll_feedback, ll_a, ll_b) get only a listener. unbind reverses this once: it nulls the
 * fields, removes each listener and drops the kept views.
 */
package com.telvifen.oucedu.education.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;
import com.suke.widget.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and checks for null here to detect a second call.
   */
  private SettingActivity target;

  /**
   * This field and the eight view fields below each keep one clickable view so that unbind can
   * remove its listener.
   */
  private View view2131296861;

  private View view2131296423;

  private View view2131296901;

  private View view2131296879;

  private View view2131296875;

  private View view2131297741;

  private View view2131296881;

  private View view2131296840;

  private View view2131296843;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the activity's whole window, so the content view must already be set, as onCreate
    // does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, throws; the description string names the field in
    // that error.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    // A view that needs both a field and a click handler is found once and then cast, so the same
    // instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_clearcache, "field 'll_clearcache' and method 'onViewClicked'");
    target.ll_clearcache = Utils.castView(view, R.id.ll_clearcache, "field 'll_clearcache'", LinearLayout.class);
    view2131296861 = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession; every
    // listener here forwards to the single onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The switches and labels need no listener here; SettingActivity attaches the switch listeners
    // itself in initView.
    target.switchButtonA = Utils.findRequiredViewAsType(source, R.id.switch_button_a, "field 'switchButtonA'", SwitchButton.class);
    target.switchButtonB = Utils.findRequiredViewAsType(source, R.id.switch_button_b, "field 'switchButtonB'", SwitchButton.class);
    target.switch_button_face = Utils.findRequiredViewAsType(source, R.id.switch_button_face, "field 'switch_button_face'", SwitchButton.class);
    target.tvClearchache = Utils.findRequiredViewAsType(source, R.id.tv_clearchache, "field 'tvClearchache'", TextView.class);
    target.tv_current_version = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tv_current_version'", TextView.class);
    target.tv_service_version = Utils.findRequiredViewAsType(source, R.id.tv_service_version, "field 'tv_service_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut' and method 'onViewClicked'");
    target.btnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'btnLoginOut'", Button.class);
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_password, "field 'llModifyPassword' and method 'onViewClicked'");
    target.llModifyPassword = Utils.castView(view, R.id.ll_modify_password, "field 'llModifyPassword'", LinearLayout.class);
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_face, "field 'llFace' and method 'onViewClicked'");
    target.llFace = Utils.castView(view, R.id.ll_face, "field 'llFace'", LinearLayout.class);
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
    target.llError = Utils.castView(view, R.id.ll_error, "field 'llError'", LinearLayout.class);
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiao, "field 'mZhuxiao' and method 'onViewClicked'");
    target.mZhuxiao = Utils.castView(view, R.id.zhuxiao, "field 'mZhuxiao'", LinearLayout.class);
    view2131297741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_feedback, ll_a and ll_b have no field in the activity, only a listener, so the kept view
    // is the only reference unbind has to them.
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_a, "method 'onViewClicked'");
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_b, "method 'onViewClicked'");
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails with this exception instead of working on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.titleview = null;
    target.ll_clearcache = null;
    target.switchButtonA = null;
    target.switchButtonB = null;
    target.switch_button_face = null;
    target.tvClearchache = null;
    target.tv_current_version = null;
    target.tv_service_version = null;
    target.btnLoginOut = null;
    target.llModifyPassword = null;
    target.llFace = null;
    target.llError = null;
    target.mZhuxiao = null;

    // Removing each listener breaks the link from the view back to the target activity.
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
  }
}
