/*
 * Binds the thumbnail ImageView, the delete TextView and the time TextView of an uploaded-image
 * row, and clears them on unbind. A missing id, or a view of the wrong type, makes the required
 * lookup throw. Calling unbind twice throws.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class MyKaoShiItemBAdapter_new$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind.
   */
  private MyKaoShiItemBAdapter_new.ViewHolder target;

  public MyKaoShiItemBAdapter_new$ViewHolder_ViewBinding(MyKaoShiItemBAdapter_new.ViewHolder target,
      View source) {
    this.target = target;

    target.imgImg = Utils.findRequiredViewAsType(source, R.id.img_img, "field 'imgImg'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tv_pic_time = Utils.findRequiredViewAsType(source, R.id.tv_pic_time, "field 'tv_pic_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyKaoShiItemBAdapter_new.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgImg = null;
    target.tvDelete = null;
    target.tv_pic_time = null;
  }
}
