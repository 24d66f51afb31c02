/*
 * Connects MySummaryActivity's annotated fields and click handlers to its layout. The constructor
 * looks up each view by id, casts it, and writes it into the activity, failing if a view is
 * absent. It then installs debouncing click listeners: the commit button runs onClick and then
 * onViewClicked, the category label runs onViewClicked, and the text area runs onClick. unbind
 * nulls the activity's view fields and detaches these listeners, and it can run only once.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class MySummaryActivity_ViewBinding implements Unbinder {
  private MySummaryActivity target;

  /**
   * Views that received click listeners are kept so unbind can detach them.
   */
  private View btnCommitClickView;
  private View tvFeedbackClickView;
  private View llFeedTextClickView;

  @UiThread
  public MySummaryActivity_ViewBinding(MySummaryActivity target) {
    // Searches the whole window through the decor view, so any view in the inflated layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySummaryActivity_ViewBinding(final MySummaryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'tvTitle'", TitleView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_zongjie, "field 'etContent'", EditText.class);
    target.cvZongjie = Utils.findRequiredViewAsType(source, R.id.cv_zongjie, "field 'cvZongjie'", CardView.class);
    // The description names the field and both handlers this view feeds; it appears in the error
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit', method 'onClick', and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // which limits duplicate submissions from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick does the work here; onViewClicked has no case for this id, so it changes
        // nothing.
        target.onClick(p0);
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tv_feedback' and method 'onViewClicked'");
    target.tv_feedback = Utils.castView(view, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    tvFeedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_feedback_contact = Utils.findRequiredViewAsType(source, R.id.et_feedback_contact, "field 'et_feedback_contact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_feed_text, "field 'll_feed_text' and method 'onClick'");
    target.ll_feed_text = Utils.castView(view, R.id.ll_feed_text, "field 'll_feed_text'", LinearLayout.class);
    llFeedTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySummaryActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    target.cvZongjie = null;
    target.btnCommit = null;
    target.recyclerView = null;
    target.tv_feedback = null;
    target.et_feedback_contact = null;
    target.ll_feed_text = null;

    // Removing the listeners drops the references to the activity held by these anonymous classes.
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;
    tvFeedbackClickView.setOnClickListener(null);
    tvFeedbackClickView = null;
    llFeedTextClickView.setOnClickListener(null);
    llFeedTextClickView = null;
  }
}
