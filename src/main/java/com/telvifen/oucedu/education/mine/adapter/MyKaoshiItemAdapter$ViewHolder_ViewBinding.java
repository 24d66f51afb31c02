/*
 * Binds the bottom container, the nested RecyclerView and the school-year TextView of an exam-plan
 * row, and nulls them on unbind. Each id must be present in the row layout with the matching view
 * type, or the required lookup throws. A second unbind throws.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class MyKaoshiItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checked to reject repeated unbinds.
   */
  private MyKaoshiItemAdapter.ViewHolder target;

  public MyKaoshiItemAdapter$ViewHolder_ViewBinding(MyKaoshiItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlkebiao = Utils.findRequiredViewAsType(source, R.id.rl_kebiao, "field 'rlkebiao'", RecyclerView.class);
    target.tv_SchoolYearName = Utils.findRequiredViewAsType(source, R.id.tv_SchoolYearName, "field 'tv_SchoolYearName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyKaoshiItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottom = null;
    target.rlkebiao = null;
    target.tv_SchoolYearName = null;
  }
}
