/*
 * Binds the six views of MyKaoshiFanKuiActivity and sends clicks on ll_feed_text and btn_commit to
 * the same onViewClicked(View). The clicked view is passed along so the activity can tell the two
 * apart by id. Both clickable views are kept in their own fields so unbind can detach their
 * listeners after the activity fields are nulled. unbind may run only once.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class MyKaoshiFanKuiActivity_ViewBinding implements Unbinder {
  private MyKaoshiFanKuiActivity target;

  /**
   * Kept so that unbind can remove this view's listener without going through the already-cleared
   * activity field.
   */
  private View llFeedTextView;

  private View btnCommitView;

  @UiThread
  public MyKaoshiFanKuiActivity_ViewBinding(MyKaoshiFanKuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyKaoshiFanKuiActivity_ViewBinding(final MyKaoshiFanKuiActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    target.etZongjie = Utils.findRequiredViewAsType(source, R.id.et_zongjie, "field 'etZongjie'", EditText.class);
    View view;
    // Looks up the untyped view and then casts it, because the plain view is also needed to attach
    // the listener and to be stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_feed_text, "field 'llFeedText' and method 'onViewClicked'");
    target.llFeedText = Utils.castView(view, R.id.ll_feed_text, "field 'llFeedText'", LinearLayout.class);
    llFeedTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and the activity's handler checks its id.
        target.onViewClicked(p0);
      }
    });
    target.cvZongjie = Utils.findRequiredViewAsType(source, R.id.cv_zongjie, "field 'cvZongjie'", CardView.class);
    target.etFeedbackContact = Utils.findRequiredViewAsType(source, R.id.et_feedback_contact, "field 'etFeedbackContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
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
    MyKaoshiFanKuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.etZongjie = null;
    target.llFeedText = null;
    target.cvZongjie = null;
    target.etFeedbackContact = null;
    target.btnCommit = null;

    // Removing both listeners stops later clicks from calling into the unbound activity.
    llFeedTextView.setOnClickListener(null);
    llFeedTextView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
