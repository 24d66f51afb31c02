/*
 * Connects ExamFragment's view fields to the views in an inflated layout and sends clicks on four
 * of them to its onViewClicked. The constructor looks up each required view by id and casts it to
 * the field's type. For each clickable view it installs a debouncing listener and keeps the view
 * in a field of its own. unbind reverses all of this exactly once: it clears the target's fields,
 * then detaches the listeners through the kept views.
 */
package com.telvifen.oucedu.education.ExamOnline.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class ExamFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes this field the marker that turns a second unbind into an
   * exception.
   */
  private ExamFragment target;

  /**
   * This and the next three fields keep the views that were given click listeners. unbind nulls
   * the target's fields before it removes the listeners, so it has to reach those views through
   * these fields instead.
   */
  private View view2131297568;

  private View view2131297368;

  private View view2131297538;

  private View view2131296482;

  @UiThread
  public ExamFragment_ViewBinding(final ExamFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws, with the quoted field named in its message, when the id is
    // missing from the source layout. A layout without any one of these views therefore fails at
    // bind time, not later.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.llDanxuan = Utils.findRequiredViewAsType(source, R.id.ll_danxuan, "field 'llDanxuan'", LinearLayout.class);
    target.llPanduan = Utils.findRequiredViewAsType(source, R.id.ll_panduan, "field 'llPanduan'", LinearLayout.class);
    target.llJianda = Utils.findRequiredViewAsType(source, R.id.ll_jianda, "field 'llJianda'", LinearLayout.class);
    // A view that needs both a field and a click handler is first looked up untyped. The same View
    // object can then be cast into the field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onViewClicked'");
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    view2131297568 = view;
    // All four listeners call the same onViewClicked, so the fragment must tell the views apart by
    // id. The debouncing base class suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131297368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_selectAnswer = Utils.findRequiredViewAsType(source, R.id.select_answer, "field 'rl_selectAnswer'", RecyclerView.class);
    target.select_answer_judge = Utils.findRequiredViewAsType(source, R.id.select_answer_judge, "field 'select_answer_judge'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_page_jump, "field 'tvPageJump' and method 'onViewClicked'");
    target.tvPageJump = Utils.castView(view, R.id.tv_page_jump, "field 'tvPageJump'", TextView.class);
    view2131297538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_answer, "field 'confirm_answer' and method 'onViewClicked'");
    target.confirm_answer = Utils.castView(view, R.id.confirm_answer, "field 'confirm_answer'", TextView.class);
    view2131296482 = view;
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
    ExamFragment target = this.target;
    // A repeated unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.llDanxuan = null;
    target.llPanduan = null;
    target.llJianda = null;
    target.tvReduce = null;
    target.tvAdd = null;
    target.rl_selectAnswer = null;
    target.select_answer_judge = null;
    target.tvPageJump = null;
    target.confirm_answer = null;

    // Detaching each listener stops the view from keeping the anonymous listener, and through it
    // the fragment, reachable after unbind.
    view2131297568.setOnClickListener(null);
    view2131297568 = null;
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
    view2131297538.setOnClickListener(null);
    view2131297538 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
  }
}
