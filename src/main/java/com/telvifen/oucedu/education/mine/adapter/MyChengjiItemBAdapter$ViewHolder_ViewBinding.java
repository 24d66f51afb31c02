/*
 * Resolves the ten views of MyChengjiItemBAdapter.ViewHolder from an inflated item_chengjilist_b
 * row and nulls them all on unbind. The constructor fills the fields, and unbind may run only
 * once.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class MyChengjiItemBAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyChengjiItemBAdapter.ViewHolder target;

  @UiThread
  public MyChengjiItemBAdapter$ViewHolder_ViewBinding(MyChengjiItemBAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or has the wrong widget type, so every
    // view listed must exist in the layout.
    target.llSubject = Utils.findRequiredViewAsType(source, R.id.ll_subject, "field 'llSubject'", LinearLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvClassHour = Utils.findRequiredViewAsType(source, R.id.tv_class_hour, "field 'tvClassHour'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.llExam = Utils.findRequiredViewAsType(source, R.id.ll_exam, "field 'llExam'", LinearLayout.class);
    target.tvFinalExam = Utils.findRequiredViewAsType(source, R.id.tv_final_exam, "field 'tvFinalExam'", TextView.class);
    target.tvSecondScore = Utils.findRequiredViewAsType(source, R.id.tv_second_score, "field 'tvSecondScore'", TextView.class);
    target.tvEndScore = Utils.findRequiredViewAsType(source, R.id.tv_end_score, "field 'tvEndScore'", TextView.class);
    // line is bound as a plain View with no type check, so any widget may carry the id line.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    MyChengjiItemBAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubject = null;
    target.tvSubject = null;
    target.tvClassHour = null;
    target.tvCredit = null;
    target.tvScore = null;
    target.llExam = null;
    target.tvFinalExam = null;
    target.tvSecondScore = null;
    target.tvEndScore = null;
    target.line = null;
  }
}
