/*
 * Looks up the two views of a MenuhorizentalAdapter.ViewHolder in its row layout and releases them
 * again. The constructor fills imgIcon and tvText by id. unbind clears both fields and may run
 * only once per instance.
 */
package com.telvifen.oucedu.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class MenuhorizentalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuhorizentalAdapter.ViewHolder target;

  public MenuhorizentalAdapter$ViewHolder_ViewBinding(MenuhorizentalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuhorizentalAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here. It does not quietly clear nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvText = null;
  }
}
