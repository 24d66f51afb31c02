/*
 * Wires the view fields of an EliteListItemAdapter.ViewHolder to the views of one inflated list
 * row, and later releases them. The constructor looks up each layout ID under the given source
 * view and stores the cast result in the matching holder field. unbind nulls those same fields and
 * drops the holder reference. The constructor must run before any holder field is read, and unbind
 * may run only once per binding.
 */
package com.telvifen.oucedu.education.elite.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class EliteListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private EliteListItemAdapter.ViewHolder target;

  @UiThread
  public EliteListItemAdapter$ViewHolder_ViewBinding(EliteListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches below source by ID and throws when the view is absent or of another
    // type; the quoted text names the field in that error message.
    target.tv_ClassName = Utils.findRequiredViewAsType(source, R.id.tv_ClassName, "field 'tv_ClassName'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rl_elite = Utils.findRequiredViewAsType(source, R.id.rl_elite, "field 'rl_elite'", RecyclerView.class);
    target.tv_olintro = Utils.findRequiredViewAsType(source, R.id.tv_olintro, "field 'tv_olintro'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_bottom, "field 'cardView'", CardView.class);
    target.ll_showorhide = Utils.findRequiredViewAsType(source, R.id.ll_showorhide, "field 'll_showorhide'", LinearLayout.class);
    target.tv_longtime = Utils.findRequiredViewAsType(source, R.id.tv_longtime, "field 'tv_longtime'", TextView.class);
    target.imgPpt = Utils.findRequiredViewAsType(source, R.id.img_ppt, "field 'imgPpt'", ImageView.class);
    target.imgPdf = Utils.findRequiredViewAsType(source, R.id.img_pdf, "field 'imgPdf'", ImageView.class);
    target.imgWord = Utils.findRequiredViewAsType(source, R.id.img_word, "field 'imgWord'", ImageView.class);
    target.imgExcel = Utils.findRequiredViewAsType(source, R.id.img_excel, "field 'imgExcel'", ImageView.class);
    target.cv_itema = Utils.findRequiredViewAsType(source, R.id.cv_itema, "field 'cv_itema'", CardView.class);
    target.llIntroduction = Utils.findRequiredViewAsType(source, R.id.ll_introduction, "field 'llIntroduction'", LinearLayout.class);
    // viewLine is kept as a plain View, so no type check or cast is done for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EliteListItemAdapter.ViewHolder target = this.target;
    // A second call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ClassName = null;
    target.llBottom = null;
    target.rl_elite = null;
    target.tv_olintro = null;
    target.cardView = null;
    target.ll_showorhide = null;
    target.tv_longtime = null;
    target.imgPpt = null;
    target.imgPdf = null;
    target.imgWord = null;
    target.imgExcel = null;
    target.cv_itema = null;
    target.llIntroduction = null;
    target.viewLine = null;
  }
}
