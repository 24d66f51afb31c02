/*
 * Connects NewBaomingStepActivity's annotated fields to the views of its layout and sends the edit
 * button's clicks to onViewClicked. The constructor looks up each view by ID in the given root and
 * assigns it to the activity. unbind reverses this once, clearing the fields and the click
 * listener.
 */
package com.telvifen.oucedu.education.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class NewBaomingStepActivity_ViewBinding implements Unbinder {
  private NewBaomingStepActivity target;

  private View btnEditView;

  @UiThread
  public NewBaomingStepActivity_ViewBinding(NewBaomingStepActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBaomingStepActivity_ViewBinding(final NewBaomingStepActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when an ID is missing from the layout,
    // so a renamed ID fails at bind time.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    target.lineYishenhe = Utils.findRequiredView(source, R.id.line_yishenhe, "field 'lineYishenhe'");
    target.tvYishenhe = Utils.findRequiredViewAsType(source, R.id.tv_yishenhe, "field 'tvYishenhe'", TextView.class);
    target.imgYishenhe = Utils.findRequiredViewAsType(source, R.id.img_yishenhe, "field 'imgYishenhe'", ImageView.class);
    target.imgWeishenhe = Utils.findRequiredViewAsType(source, R.id.img_weishenhe, "field 'imgWeishenhe'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // The button is both a field and a click source, so the raw view is also kept in btnEditView
    // for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one fast double
    // tap does not open the edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.pg = Utils.findRequiredViewAsType(source, R.id.pg, "field 'pg'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBaomingStepActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.lineYishenhe = null;
    target.tvYishenhe = null;
    target.imgYishenhe = null;
    target.imgWeishenhe = null;
    target.tvMsg = null;
    target.btnEdit = null;
    target.pg = null;

    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}
