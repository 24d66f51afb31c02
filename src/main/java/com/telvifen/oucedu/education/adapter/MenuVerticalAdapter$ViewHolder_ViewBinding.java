/*
 * Binding class for MenuVerticalAdapter.ViewHolder: the constructor finds the icon and text views
 * in an inflated row and stores them on the holder, and unbind clears them again.
 */
package com.telvifen.oucedu.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class MenuVerticalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuVerticalAdapter.ViewHolder target;

  public MenuVerticalAdapter$ViewHolder_ViewBinding(MenuVerticalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so a row layout missing either id fails here with an exception
    // naming the quoted field.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuVerticalAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvText = null;
  }
}
