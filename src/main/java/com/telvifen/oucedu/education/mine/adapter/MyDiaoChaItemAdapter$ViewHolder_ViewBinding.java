/*
 * Binds the tvTitle field of MyDiaoChaItemAdapter.ViewHolder to the tv_title TextView in the row
 * and clears it on unbind, which throws if called a second time.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class MyDiaoChaItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyDiaoChaItemAdapter.ViewHolder target;

  @UiThread
  public MyDiaoChaItemAdapter$ViewHolder_ViewBinding(MyDiaoChaItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at construction if tv_title is absent or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDiaoChaItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
