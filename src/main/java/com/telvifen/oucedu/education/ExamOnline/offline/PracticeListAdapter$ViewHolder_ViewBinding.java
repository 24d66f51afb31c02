/*
 * Fills the nine view fields of a PracticeListAdapter.ViewHolder from one row view and clears them
 * in unbind. There is only a two-argument constructor, so the row view is always passed in as the
 * search root; ButterKnife.bind in the holder's constructor leads here. No click listeners are
 * set, so unbind only nulls fields.
 */
package com.telvifen.oucedu.education.ExamOnline.offline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class PracticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PracticeListAdapter.ViewHolder target;

  public PracticeListAdapter$ViewHolder_ViewBinding(PracticeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs a view of the field's type in the item_practice row; a missing or mistyped
    // view stops the holder from being built.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_CourseName, "field 'tvCourseName'", TextView.class);
    target.tvPapertype = Utils.findRequiredViewAsType(source, R.id.tv_papertype, "field 'tvPapertype'", TextView.class);
    target.tvTypeNum = Utils.findRequiredViewAsType(source, R.id.tv_type_num, "field 'tvTypeNum'", TextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.pointA = Utils.findRequiredViewAsType(source, R.id.point_a, "field 'pointA'", TextView.class);
    target.pointB = Utils.findRequiredViewAsType(source, R.id.point_b, "field 'pointB'", TextView.class);
    target.pointC = Utils.findRequiredViewAsType(source, R.id.point_c, "field 'pointC'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.imgShowPop = Utils.findRequiredViewAsType(source, R.id.img_show_pop, "field 'imgShowPop'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The copy lets the fields be cleared after target is set to null, which also makes a repeated
    // unbind throw.
    PracticeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvPapertype = null;
    target.tvTypeNum = null;
    target.imgStatus = null;
    target.pointA = null;
    target.pointB = null;
    target.pointC = null;
    target.tvStatus = null;
    target.imgShowPop = null;
  }
}
