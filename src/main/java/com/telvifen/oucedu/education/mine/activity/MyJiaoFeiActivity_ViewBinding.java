/*
 * Binds titleview and btnJiaofei of MyJiaoFeiActivity and routes clicks on the button to
 * onViewClicked. The button view is kept separately so that unbind can detach its listener after
 * the activity fields have been cleared. unbind works once, and a second call throws.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class MyJiaoFeiActivity_ViewBinding implements Unbinder {
  private MyJiaoFeiActivity target;

  /**
   * Held so that unbind can remove the listener even after target.btnJiaofei has been nulled.
   */
  private View btnJiaofeiView;

  @UiThread
  public MyJiaoFeiActivity_ViewBinding(MyJiaoFeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJiaoFeiActivity_ViewBinding(final MyJiaoFeiActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    View view;
    // The untyped lookup followed by castView is needed because the plain view is also used to
    // attach the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_jiaofei, "field 'btnJiaofei' and method 'onViewClicked'");
    target.btnJiaofei = Utils.castView(view, R.id.btn_jiaofei, "field 'btnJiaofei'", Button.class);
    btnJiaofeiView = view;
    // The debouncing listener drops clicks that arrive in rapid succession, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJiaoFeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.btnJiaofei = null;

    // Removing the listener stops later clicks from calling into the unbound activity.
    btnJiaofeiView.setOnClickListener(null);
    btnJiaofeiView = null;
  }
}
