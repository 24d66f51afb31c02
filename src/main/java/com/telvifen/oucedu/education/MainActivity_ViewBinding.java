/*
 * Butter Knife view binding for MainActivity. The constructor finds each view by id under source
 * and stores it in the activity's fields. The five tab radio buttons get click listeners that
 * forward to onViewClicked. unbind clears those fields and listeners, and a second unbind call
 * fails.
 */
package com.telvifen.oucedu.education;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can detach the listeners later.
   */
  private View rbHomeView;
  private View rbEliteView;
  private View rbTrainView;
  private View rbLiveView;
  private View rbMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the activity's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source; the text given is used in that error message.
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'rbHome' and method 'onViewClicked'");
    target.rbHome = Utils.castView(view, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    rbHomeView = view;
    // Butter Knife's debouncing listener drops a click that follows another too closely, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_elite, "field 'rbElite' and method 'onViewClicked'");
    target.rbElite = Utils.castView(view, R.id.rb_elite, "field 'rbElite'", RadioButton.class);
    rbEliteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_train, "field 'rbTrain' and method 'onViewClicked'");
    target.rbTrain = Utils.castView(view, R.id.rb_train, "field 'rbTrain'", RadioButton.class);
    rbTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_live, "field 'rbLive' and method 'onViewClicked'");
    target.rbLive = Utils.castView(view, R.id.rb_live, "field 'rbLive'", RadioButton.class);
    rbLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onViewClicked'");
    target.rbMine = Utils.castView(view, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    rbMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get fields only, no listeners.
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.dragLayout = Utils.findRequiredViewAsType(source, R.id.dragLayout, "field 'dragLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Reading into a local and nulling the field first makes any later call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbHome = null;
    target.rbElite = null;
    target.rbTrain = null;
    target.rbLive = null;
    target.rbMine = null;
    target.rgTab = null;
    target.flContainer = null;
    target.dragLayout = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    rbHomeView.setOnClickListener(null);
    rbHomeView = null;
    rbEliteView.setOnClickListener(null);
    rbEliteView = null;
    rbTrainView.setOnClickListener(null);
    rbTrainView = null;
    rbLiveView.setOnClickListener(null);
    rbLiveView = null;
    rbMineView.setOnClickListener(null);
    rbMineView = null;
  }
}
