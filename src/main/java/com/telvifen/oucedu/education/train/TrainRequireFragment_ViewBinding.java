/*
 * Connects TrainRequireFragment's three text fields to the inflated layout and wires the commit
 * button to the fragment's onClick. The constructor performs the lookups and attaches the
 * listener, and unbind clears the fields, detaches the listener and may run only once.
 */
package com.telvifen.oucedu.education.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class TrainRequireFragment_ViewBinding implements Unbinder {
  private TrainRequireFragment target;

  private View btnCommit;

  @UiThread
  public TrainRequireFragment_ViewBinding(final TrainRequireFragment target, View source) {
    this.target = target;

    target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_require = Utils.findRequiredViewAsType(source, R.id.et_require, "field 'et_require'", EditText.class);
    View view;
    // The button isn't stored on the fragment, so the binding keeps it in btnCommit in order to
    // remove the listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    btnCommit = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so one press triggers one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainRequireFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_company = null;
    target.et_phone = null;
    target.et_require = null;

    // Removing the listener stops the button from calling into the fragment once its fields are
    // null.
    btnCommit.setOnClickListener(null);
    btnCommit = null;
  }
}
