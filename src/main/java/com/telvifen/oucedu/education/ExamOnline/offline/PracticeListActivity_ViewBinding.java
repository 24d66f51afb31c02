/*
 * Assigns the four @BindView views of PracticeListActivity to its fields and clears them again in
 * unbind. The one-argument constructor searches from the window's decor view, and the two-argument
 * one searches a given view. Each lookup casts the view to the field's type.
 */
package com.telvifen.oucedu.education.ExamOnline.offline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class PracticeListActivity_ViewBinding implements Unbinder {
  private PracticeListActivity target;

  public PracticeListActivity_ViewBinding(PracticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PracticeListActivity_ViewBinding(PracticeListActivity target, View source) {
    this.target = target;

    // Every view must exist in the searched tree; a missing one makes the lookup fail rather than
    // leave the field null.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
  }

  @Override
  public void unbind() {
    PracticeListActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.flTitle = null;
    target.flContainer = null;
    target.tv_add = null;
  }
}
