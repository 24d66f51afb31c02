/*
 * Binds each view field of the adapter's row holder to its view in an inflated row layout, and
 * later clears those fields. The constructor looks up every id under the given source view. Each
 * lookup fails if its view is missing or is of another class. unbind drops the references once and
 * rejects a second call.
 */
package com.telvifen.oucedu.education.elite.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class EliteDetailItemCAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which marks the binding as cleared.
   */
  private EliteDetailItemCAdapter.ViewHolder target;

  /**
   * Each lookup passes a field description that names the field in the error raised when the id is
   * absent or the view's class does not match.
   */
  @UiThread
  public EliteDetailItemCAdapter$ViewHolder_ViewBinding(EliteDetailItemCAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.tvLongtime = Utils.findRequiredViewAsType(source, R.id.tv_longtime, "field 'tvLongtime'", TextView.class);
    target.imgPpt = Utils.findRequiredViewAsType(source, R.id.img_ppt, "field 'imgPpt'", ImageView.class);
    target.imgPdf = Utils.findRequiredViewAsType(source, R.id.img_pdf, "field 'imgPdf'", ImageView.class);
    target.img_play = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'img_play'", ImageView.class);
    target.imgWord = Utils.findRequiredViewAsType(source, R.id.img_word, "field 'imgWord'", ImageView.class);
    target.imgexcel = Utils.findRequiredViewAsType(source, R.id.img_excel, "field 'imgexcel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EliteDetailItemCAdapter.ViewHolder target = this.target;
    // A second unbind call lands here, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlay = null;
    target.tv_title = null;
    target.llPlay = null;
    target.tvLongtime = null;
    target.imgPpt = null;
    target.imgPdf = null;
    target.img_play = null;
    target.imgWord = null;
    target.imgexcel = null;
  }
}
