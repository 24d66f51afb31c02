/*
 * Connects ErrorExamFragment's view fields to views in its inflated layout and sends clicks on the
 * back arrow, forward arrow and page label to the fragment's onViewClicked. The constructor looks
 * up each id with ButterKnife's required-view helpers, which throw when a view is missing or has
 * the wrong type. It keeps the three clickable views so that unbind can detach their listeners.
 * unbind clears every fragment field and listener, and works once per binding.
 */
package com.telvifen.oucedu.education.ExamOnline.errorList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class ErrorExamFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private ErrorExamFragment target;

  /**
   * Kept only so that unbind can remove the click listeners from these views.
   */
  private View tvReduceView;
  private View tvAddView;
  private View tvPageView;

  @UiThread
  public ErrorExamFragment_ViewBinding(final ErrorExamFragment target, View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.selectAnswer = Utils.findRequiredViewAsType(source, R.id.select_answer, "field 'selectAnswer'", RecyclerView.class);
    target.llDanxuan = Utils.findRequiredViewAsType(source, R.id.ll_danxuan, "field 'llDanxuan'", LinearLayout.class);
    target.llPanduan = Utils.findRequiredViewAsType(source, R.id.ll_panduan, "field 'llPanduan'", LinearLayout.class);
    target.tvTrueTitle = Utils.findRequiredViewAsType(source, R.id.tv_true_title, "field 'tvTrueTitle'", TextView.class);
    target.tvTrueDes = Utils.findRequiredViewAsType(source, R.id.tv_true_des, "field 'tvTrueDes'", TextView.class);
    View view;
    // Looked up once as a plain View, so the same reference is cast into the field, stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onViewClicked'");
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    tvReduceView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run the
    // re-enable it posts after a click, so a fast double tap moves the page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'rlPage'", RecyclerView.class);
    target.mainLeftDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_left_drawer_layout, "field 'mainLeftDrawerLayout'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_page, "field 'tvPage' and method 'onViewClicked'");
    target.tvPage = Utils.castView(view, R.id.tv_page, "field 'tvPage'", TextView.class);
    tvPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.judge_answer = Utils.findRequiredViewAsType(source, R.id.judge_answer, "field 'judge_answer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorExamFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.selectAnswer = null;
    target.llDanxuan = null;
    target.llPanduan = null;
    target.tvTrueTitle = null;
    target.tvTrueDes = null;
    target.tvReduce = null;
    target.tvAdd = null;
    target.rlPage = null;
    target.mainLeftDrawerLayout = null;
    target.drawerLayout = null;
    target.tvPage = null;
    target.judge_answer = null;

    // Removing the listeners means these views no longer hold anonymous classes that reference the
    // fragment.
    tvReduceView.setOnClickListener(null);
    tvReduceView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvPageView.setOnClickListener(null);
    tvPageView = null;
  }
}
