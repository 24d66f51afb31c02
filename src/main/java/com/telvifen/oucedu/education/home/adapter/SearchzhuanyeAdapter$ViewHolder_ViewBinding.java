/*
 * Binds the single tv_name TextView of a SearchzhuanyeAdapter row to the holder's tvZhuanyename
 * field and clears it again on unbind.
 */
package com.telvifen.oucedu.education.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class SearchzhuanyeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchzhuanyeAdapter.ViewHolder target;

  /**
   * The lookup throws if the row has no tv_name view of type TextView.
   */
  @UiThread
  public SearchzhuanyeAdapter$ViewHolder_ViewBinding(SearchzhuanyeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvZhuanyename = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvZhuanyename'", TextView.class);
  }

  /**
   * A repeated unbind throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchzhuanyeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZhuanyename = null;
  }
}
