/*
 * Connects PracticeFragment's view fields to views in the inflated layout by ID and sends clicks
 * on the previous, next and confirm views to onViewClicked. unbind undoes both the fields and the
 * listeners. Each lookup throws if the ID is missing or the view has the wrong type.
 * DebouncingOnClickListener filters rapid repeat clicks.
 */
package com.telvifen.oucedu.education.ExamOnline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class PracticeFragment_ViewBinding implements Unbinder {
  private PracticeFragment target;

  /**
   * These views are kept so unbind can detach their click listeners after the target's fields are
   * cleared.
   */
  private View viewTvReduce;
  private View viewTvAdd;
  private View viewTvConfirmAnswer;

  public PracticeFragment_ViewBinding(final PracticeFragment target, View source) {
    this.target = target;

    target.llDanxuan = Utils.findRequiredViewAsType(source, R.id.ll_danxuan, "field 'llDanxuan'", LinearLayout.class);
    target.llDuoxuan = Utils.findRequiredViewAsType(source, R.id.ll_duoxuan, "field 'llDuoxuan'", LinearLayout.class);
    target.llPanduan = Utils.findRequiredViewAsType(source, R.id.ll_panduan, "field 'llPanduan'", LinearLayout.class);
    View view;
    // tv_reduce is needed both as a field and as a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onViewClicked'");
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    viewTvReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.question_type = Utils.findRequiredViewAsType(source, R.id.question_type, "field 'question_type'", TextView.class);
    target.rl_selectAnswer = Utils.findRequiredViewAsType(source, R.id.select_answer, "field 'rl_selectAnswer'", RecyclerView.class);
    target.rl_selectAnswerDuoxuan = Utils.findRequiredViewAsType(source, R.id.select_answer_duoxuan, "field 'rl_selectAnswerDuoxuan'", RecyclerView.class);
    target.rv_judge = Utils.findRequiredViewAsType(source, R.id.rv_judge, "field 'rv_judge'", RecyclerView.class);
    // The confirm view is only wired for clicks and gets no field on the target.
    view = Utils.findRequiredView(source, R.id.tv_confirm_answer, "method 'onViewClicked'");
    viewTvConfirmAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PracticeFragment target = this.target;
    // target being null means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDanxuan = null;
    target.llDuoxuan = null;
    target.llPanduan = null;
    target.tvReduce = null;
    target.tvAdd = null;
    target.question_type = null;
    target.rl_selectAnswer = null;
    target.rl_selectAnswerDuoxuan = null;
    target.rv_judge = null;

    // The listeners are detached so the views no longer hold a reference back to the fragment.
    viewTvReduce.setOnClickListener(null);
    viewTvReduce = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvConfirmAnswer.setOnClickListener(null);
    viewTvConfirmAnswer = null;
  }
}
