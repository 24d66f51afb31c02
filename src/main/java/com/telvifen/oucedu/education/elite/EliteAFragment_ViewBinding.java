/*
 * Connects EliteAFragment's view fields to views in its inflated layout and disconnects them
 * again. The constructor assigns each field from its matching id. unbind nulls the same fields and
 * the target, so a second unbind fails loudly.
 */
package com.telvifen.oucedu.education.elite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

@UiThread
public class EliteAFragment_ViewBinding implements Unbinder {
  private EliteAFragment target;

  @UiThread
  public EliteAFragment_ViewBinding(EliteAFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type; the quoted field name goes into that error message.
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.ivEmptyImage = Utils.findRequiredViewAsType(source, R.id.iv_empty_image, "field 'ivEmptyImage'", ImageView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EliteAFragment target = this.target;
    // A cleared target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroduce = null;
    target.ivEmptyImage = null;
    target.llEmpty = null;
  }
}
