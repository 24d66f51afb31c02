/*
 * Binds and clears the view fields of SearchAllEliteAdapter.ViewHolder. The constructor runs when
 * the holder calls ButterKnife.bind: it looks up each of the seven views by id inside the inflated
 * item view and stores it on the holder. unbind later sets all of them back to null.
 */
package com.telvifen.oucedu.education.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class SearchAllEliteAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private SearchAllEliteAdapter.ViewHolder target;

  public SearchAllEliteAdapter$ViewHolder_ViewBinding(SearchAllEliteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from the layout
    // or the view has another type, so the layout and the holder must stay in step.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvMagorname = Utils.findRequiredViewAsType(source, R.id.tv_magorname, "field 'tvMagorname'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tv_Cou_IsQue = Utils.findRequiredViewAsType(source, R.id.tv_Cou_IsQue, "field 'tv_Cou_IsQue'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local before the field is cleared, so its views can still be
    // nulled below.
    SearchAllEliteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvTeacherName = null;
    target.tvMagorname = null;
    target.tvCount = null;
    target.tvDate = null;
    target.tv_Cou_IsQue = null;
  }
}
