/*
 * Wires the six view fields of HomewangqihuiguAdapter.ViewHolder to the views of an inflated item
 * row, and clears them again. ButterKnife.bind(this, view) in the ViewHolder constructor reaches
 * this class, whose constructor fills the fields; unbind() releases them.
 */
package com.telvifen.oucedu.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class HomewangqihuiguAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomewangqihuiguAdapter.ViewHolder target;

  public HomewangqihuiguAdapter$ViewHolder_ViewBinding(HomewangqihuiguAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, and the
    // quoted field name goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomewangqihuiguAdapter.ViewHolder target = this.target;
    // A second unbind() on the same binding throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvType = null;
    target.tvCount = null;
    target.tvDate = null;
    target.img_pic = null;
    target.img_type = null;
  }
}
