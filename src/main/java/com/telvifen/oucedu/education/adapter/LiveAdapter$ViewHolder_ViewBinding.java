/*
 * Connects LiveAdapter.ViewHolder's three view fields to the views of an inflated live-list row
 * when ButterKnife.bind runs, and nulls them in unbind(). Each lookup throws if its id is missing
 * or the view has the wrong type.
 */
package com.telvifen.oucedu.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class LiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveAdapter.ViewHolder target;

  public LiveAdapter$ViewHolder_ViewBinding(LiveAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgLivebac = Utils.findRequiredViewAsType(source, R.id.img_livebac, "field 'imgLivebac'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveAdapter.ViewHolder target = this.target;
    // Calling unbind() twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLivebac = null;
    target.tvName = null;
    target.tv_count = null;
  }
}
