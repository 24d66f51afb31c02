/*
 * Wires the views of the MoNiLianXiSelectedActivity layout into the activity's fields, sends
 * clicks on six of them to its onViewClicked method, and undoes all of this in unbind. The
 * constructor looks up each view in a source view and casts it to the field's type. For each
 * clickable view it also keeps its own reference, so unbind can detach the listener later. unbind
 * may run only once: a second call finds target already null and throws IllegalStateException.
 * Every listener passes the clicked view along, so onViewClicked must tell the rows apart by that
 * view.
 */
package com.telvifen.oucedu.education.ExamOnline.offline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class MoNiLianXiSelectedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MoNiLianXiSelectedActivity target;

  /**
   * Each of the six view fields holds one view that got a click listener, kept so unbind can
   * remove it; this includes ll_start, which has no field on the activity.
   */
  private View view2131296954;

  private View view2131296955;

  private View view2131296937;

  private View view2131296938;

  private View view2131296939;

  private View view2131296932;

  public MoNiLianXiSelectedActivity_ViewBinding(MoNiLianXiSelectedActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MoNiLianXiSelectedActivity_ViewBinding(final MoNiLianXiSelectedActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    target.tvXuanzekecheng = Utils.findRequiredViewAsType(source, R.id.tv_xuanzekecheng, "field 'tvXuanzekecheng'", TextView.class);
    // This view is both a field and a click target, so it is looked up once without a type, cast
    // for the field, then stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_xuanzekecheng, "field 'llXuanzekecheng' and method 'onViewClicked'");
    target.llXuanzekecheng = Utils.castView(view, R.id.ll_xuanzekecheng, "field 'llXuanzekecheng'", LinearLayout.class);
    view2131296954 = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXuanzezhishidian = Utils.findRequiredViewAsType(source, R.id.tv_xuanzezhishidian, "field 'tvXuanzezhishidian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xuanzezhishidian, "field 'llXuanzezhishidian' and method 'onViewClicked'");
    target.llXuanzezhishidian = Utils.castView(view, R.id.ll_xuanzezhishidian, "field 'llXuanzezhishidian'", LinearLayout.class);
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTixingA = Utils.findRequiredViewAsType(source, R.id.tv_tixing_a, "field 'tvTixingA'", TextView.class);
    target.tvContentA = Utils.findRequiredViewAsType(source, R.id.tv_content_a, "field 'tvContentA'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tixing_a, "field 'llTixingA' and method 'onViewClicked'");
    target.llTixingA = Utils.castView(view, R.id.ll_tixing_a, "field 'llTixingA'", LinearLayout.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTixingB = Utils.findRequiredViewAsType(source, R.id.tv_tixing_b, "field 'tvTixingB'", TextView.class);
    target.tvContentB = Utils.findRequiredViewAsType(source, R.id.tv_content_b, "field 'tvContentB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tixing_b, "field 'llTixingB' and method 'onViewClicked'");
    target.llTixingB = Utils.castView(view, R.id.ll_tixing_b, "field 'llTixingB'", LinearLayout.class);
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTixingC = Utils.findRequiredViewAsType(source, R.id.tv_tixing_c, "field 'tvTixingC'", TextView.class);
    target.tvContentC = Utils.findRequiredViewAsType(source, R.id.tv_content_c, "field 'tvContentC'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tixing_c, "field 'llTixingC' and method 'onViewClicked'");
    target.llTixingC = Utils.castView(view, R.id.ll_tixing_c, "field 'llTixingC'", LinearLayout.class);
    view2131296939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_start is a click target only: its description names just the method, and no activity
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_start, "method 'onViewClicked'");
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target is already null.
    MoNiLianXiSelectedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else makes any later unbind call hit the check above.
    this.target = null;

    target.titleview = null;
    target.tvXuanzekecheng = null;
    target.llXuanzekecheng = null;
    target.tvXuanzezhishidian = null;
    target.llXuanzezhishidian = null;
    target.tvTixingA = null;
    target.tvContentA = null;
    target.llTixingA = null;
    target.tvTixingB = null;
    target.tvContentB = null;
    target.llTixingB = null;
    target.tvTixingC = null;
    target.tvContentC = null;
    target.llTixingC = null;

    // Removing the listeners drops their hold on the activity through the captured target.
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296939.setOnClickListener(null);
    view2131296939 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
  }
}
