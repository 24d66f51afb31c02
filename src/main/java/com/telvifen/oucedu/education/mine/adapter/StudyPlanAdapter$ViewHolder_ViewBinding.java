/*
 * Binds the eight views of a StudyPlanAdapter.ViewHolder from its inflated row: the cover image,
 * the title, teacher, major, count, date and progress texts, and the progress bar. Each lookup is
 * required, so a layout without one of these ids fails while the holder is being built. Unbind
 * nulls every field again. It may be called only once; a later call finds the target already
 * cleared and throws IllegalStateException.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class StudyPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudyPlanAdapter.ViewHolder target;

  public StudyPlanAdapter$ViewHolder_ViewBinding(StudyPlanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvZhuanye = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye, "field 'tvZhuanye'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyPlanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvMember = null;
    target.tvZhuanye = null;
    target.tvCount = null;
    target.tvDate = null;
    target.pb = null;
    target.tvProgress = null;
  }
}
