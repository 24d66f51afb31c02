/*
 * Connects a SearchAllFragment to its inflated layout. The constructor looks up four RecyclerViews
 * and four LinearLayout headers by id, stores them in the fragment's fields and routes clicks on
 * each header to onViewClicked. unbind reverses this by nulling those fields and removing the
 * listeners. It may run only once per binding.
 */
package com.telvifen.oucedu.education.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class SearchAllFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SearchAllFragment target;
  /**
   * The header views are kept here because unbind nulls the fragment's fields first and still has
   * to reach these views to clear their listeners.
   */
  private View viewZhuanye;
  private View viewElite;
  private View viewTrain;
  private View viewLive;

  @UiThread
  public SearchAllFragment_ViewBinding(final SearchAllFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails at bind time instead of
    // leaving a null field. The quoted text names the field for that failure message.
    target.rvZhuanye = Utils.findRequiredViewAsType(source, R.id.rv_zhuanye, "field 'rvZhuanye'", RecyclerView.class);
    target.rvElite = Utils.findRequiredViewAsType(source, R.id.rv_elite, "field 'rvElite'", RecyclerView.class);
    target.rvTrain = Utils.findRequiredViewAsType(source, R.id.rv_train, "field 'rvTrain'", RecyclerView.class);
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rvLive'", RecyclerView.class);

    View zhuanye = Utils.findRequiredView(source, R.id.ll_zhuanye, "field 'llZhuanye' and method 'onViewClicked'");
    target.llZhuanye = Utils.castView(zhuanye, R.id.ll_zhuanye, "field 'llZhuanye'", LinearLayout.class);
    viewZhuanye = zhuanye;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap posts one event instead of two.
    zhuanye.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    View elite = Utils.findRequiredView(source, R.id.ll_elite, "field 'llElite' and method 'onViewClicked'");
    target.llElite = Utils.castView(elite, R.id.ll_elite, "field 'llElite'", LinearLayout.class);
    viewElite = elite;
    elite.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    View train = Utils.findRequiredView(source, R.id.ll_train, "field 'llTrain' and method 'onViewClicked'");
    target.llTrain = Utils.castView(train, R.id.ll_train, "field 'llTrain'", LinearLayout.class);
    viewTrain = train;
    train.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    View live = Utils.findRequiredView(source, R.id.ll_live, "field 'llLive' and method 'onViewClicked'");
    target.llLive = Utils.castView(live, R.id.ll_live, "field 'llLive'", LinearLayout.class);
    viewLive = live;
    live.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAllFragment target = this.target;
    // A second unbind throws. The fragment's onDestroyView must therefore call it exactly once for
    // each bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvZhuanye = null;
    target.rvElite = null;
    target.rvTrain = null;
    target.rvLive = null;
    target.llZhuanye = null;
    target.llElite = null;
    target.llTrain = null;
    target.llLive = null;

    // Clearing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    viewZhuanye.setOnClickListener(null);
    viewZhuanye = null;
    viewElite.setOnClickListener(null);
    viewElite = null;
    viewTrain.setOnClickListener(null);
    viewTrain = null;
    viewLive.setOnClickListener(null);
    viewLive = null;
  }
}
