/*
 * Binds the result screen's views to the activity's fields and releases them again. The
 * one-argument constructor searches the whole window's decor view, while the two-argument one
 * accepts any root view. Each field is set by looking up a required view by id and casting it to
 * the field's type. unbind clears every field and the stored target.
 */
package com.telvifen.oucedu.education.ExamOnline.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class MoNiLianXiResultActivity_ViewBinding implements Unbinder {
  private MoNiLianXiResultActivity target;

  @UiThread
  public MoNiLianXiResultActivity_ViewBinding(MoNiLianXiResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoNiLianXiResultActivity_ViewBinding(MoNiLianXiResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    target.rl_err_list = Utils.findRequiredViewAsType(source, R.id.rl_err_list, "field 'rl_err_list'", RecyclerView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tvDone'", TextView.class);
    target.llAllRight = Utils.findRequiredViewAsType(source, R.id.ll_all_right, "field 'llAllRight'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoNiLianXiResultActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.rl_err_list = null;
    target.tvCourse = null;
    target.tvRight = null;
    target.tvDone = null;
    target.llAllRight = null;
    target.ll_error = null;
  }
}
