/*
 * Binds a TrainingTabIntroductionFragment to its layout in the ButterKnife style. Three TextViews
 * and one ImageView are looked up and stored in the fragment, and the image gets a debounced click
 * listener that calls onTrainingManualClicked(). unbind() clears those fields and the listener,
 * and can run only once.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class TrainingTabIntroductionFragment_ViewBinding implements Unbinder {
  private TrainingTabIntroductionFragment target;

  /**
   * Only the image takes clicks, so it is the only view kept here for unbind() to detach.
   */
  private View imgTrainingManualView;

  public TrainingTabIntroductionFragment_ViewBinding(final TrainingTabIntroductionFragment target, View source) {
    this.target = target;

    View view;
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_training_manual, "field 'img_training_manual' and method 'onTrainingManualClicked'");
    target.img_training_manual = Utils.castView(view, R.id.img_training_manual, "field 'img_training_manual'", ImageView.class);
    imgTrainingManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTrainingManualClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingTabIntroductionFragment target = this.target;
    // The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroduction = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.img_training_manual = null;

    // Detaching the listener ends the view's hold on the fragment, which the anonymous listener
    // class captured.
    imgTrainingManualView.setOnClickListener(null);
    imgTrainingManualView = null;
  }
}
