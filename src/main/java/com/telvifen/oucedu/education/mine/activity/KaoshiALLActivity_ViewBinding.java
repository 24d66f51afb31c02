/*
 * Binds KaoshiALLActivity's title view and its two clickable layouts, sending clicks on pdf and
 * zaixian through debouncing listeners to onClick. The two layouts are also stored in this class,
 * so unbind can detach their listeners after clearing the activity's fields. Debouncing drops
 * further taps until the main thread re-enables clicks, so a quick double tap opens one screen
 * rather than two.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class KaoshiALLActivity_ViewBinding implements Unbinder {
  private KaoshiALLActivity target;

  /**
   * The view for R.id.pdf, kept only so that unbind can remove its listener.
   */
  private View view2131297035;

  /**
   * The view for R.id.zaixian, kept for the same reason.
   */
  private View view2131297739;

  @UiThread
  public KaoshiALLActivity_ViewBinding(KaoshiALLActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaoshiALLActivity_ViewBinding(final KaoshiALLActivity target, View source) {
    this.target = target;

    target.mTitleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleview'", TitleView.class);
    View view;
    // One lookup both fills the field and receives the listener. A missing view or a wrong type
    // fails with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.pdf, "field 'mPdf' and method 'onClick'");
    target.mPdf = Utils.castView(view, R.id.pdf, "field 'mPdf'", LinearLayout.class);
    view2131297035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zaixian, "field 'mZaixian' and method 'onClick'");
    target.mZaixian = Utils.castView(view, R.id.zaixian, "field 'mZaixian'", LinearLayout.class);
    view2131297739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KaoshiALLActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleview = null;
    target.mPdf = null;
    target.mZaixian = null;

    // The saved views are used here because the activity's fields were set to null just above.
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
    view2131297739.setOnClickListener(null);
    view2131297739 = null;
  }
}
