/*
 * Connects SearchActivity's annotated fields to its layout views. Clicks on the back button, the
 * trash label and the cancel text all go to onViewClicked, which tells them apart by view ID. The
 * three clickable views are kept in their own fields so unbind can remove their listeners after
 * clearing the activity's fields.
 */
package com.telvifen.oucedu.education.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View btnBackView;

  private View trashView;

  private View cancelView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, using the quoted description, if the ID is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed on, since one handler serves all three views.
        target.onViewClicked(p0);
      }
    });
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.trash, "field 'trash' and method 'onViewClicked'");
    target.trash = Utils.castView(view, R.id.trash, "field 'trash'", TextView.class);
    trashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyrecycleview = Utils.findRequiredViewAsType(source, R.id.historyrecycleview, "field 'historyrecycleview'", RecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.hotest = Utils.findRequiredViewAsType(source, R.id.hotest, "field 'hotest'", RecyclerView.class);
    // tv_cancel has no field in the activity. It is looked up only to receive clicks, so
    // cancelView is the only reference kept to it here.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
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
    SearchActivity target = this.target;
    // target is nulled on the first call, so unbinding twice throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.etKeyword = null;
    target.trash = null;
    target.historyrecycleview = null;
    target.llHistory = null;
    target.hotest = null;

    // The listeners are detached after the activity's fields are nulled. The saved view references
    // make this possible even though the activity no longer holds those views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    trashView.setOnClickListener(null);
    trashView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
