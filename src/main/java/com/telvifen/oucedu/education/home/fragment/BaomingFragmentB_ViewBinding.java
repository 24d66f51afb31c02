/*
 * Connects BaomingFragmentB's annotated fields to views found in the source layout and sends
 * clicks from five views to its onViewClicked, then undoes both in unbind. Each click goes through
 * a DebouncingOnClickListener that forwards the clicked view. The clickable views are kept in
 * fields so unbind can detach their listeners, and unbind can run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.telvifen.oucedu.education.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class BaomingFragmentB_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BaomingFragmentB target;

  /**
   * These hold the views whose listeners unbind must remove; the fragment's own fields are nulled
   * separately.
   */
  private View cardTypeClick;
  private View cardCodeClick;
  private View yuanzhandianClick;
  private View xinzhandianClick;
  private View postClick;

  @UiThread
  public BaomingFragmentB_ViewBinding(final BaomingFragmentB target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // is not of the given type, so the layout must contain every bound id.
    target.tvCardtype = Utils.findRequiredViewAsType(source, R.id.tv_cardtype, "field 'tvCardtype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_card_type, "field 'llCardType' and method 'onViewClicked'");
    target.llCardType = Utils.castView(view, R.id.ll_card_type, "field 'llCardType'", LinearLayout.class);
    cardTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCardCode = Utils.findRequiredViewAsType(source, R.id.et_card_code, "field 'etCardCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_card_code, "field 'llCardCode' and method 'onViewClicked'");
    target.llCardCode = Utils.castView(view, R.id.ll_card_code, "field 'llCardCode'", LinearLayout.class);
    cardCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYuanzhandian = Utils.findRequiredViewAsType(source, R.id.tv_yuanzhandian, "field 'tvYuanzhandian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yuanzhandian, "field 'llYuanzhandian' and method 'onViewClicked'");
    target.llYuanzhandian = Utils.castView(view, R.id.ll_yuanzhandian, "field 'llYuanzhandian'", LinearLayout.class);
    yuanzhandianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXinzhandian = Utils.findRequiredViewAsType(source, R.id.tv_xinzhandian, "field 'tvXinzhandian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xinzhandian, "field 'llXinzhandian' and method 'onViewClicked'");
    target.llXinzhandian = Utils.castView(view, R.id.ll_xinzhandian, "field 'llXinzhandian'", LinearLayout.class);
    xinzhandianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pg, "field 'progressBar'", ProgressBar.class);
    // The post button gets a click listener but no field, so the fragment never holds a reference
    // to it.
    view = Utils.findRequiredView(source, R.id.btn_post, "method 'onViewClicked'");
    postClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaomingFragmentB target = this.target;
    // A cleared binding cannot be cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed views be released while the fragment lives on.
    target.tvCardtype = null;
    target.llCardType = null;
    target.etCardCode = null;
    target.llCardCode = null;
    target.tvYuanzhandian = null;
    target.llYuanzhandian = null;
    target.tvXinzhandian = null;
    target.llXinzhandian = null;
    target.progressBar = null;

    // Removing each listener stops old views from calling onViewClicked on the fragment.
    cardTypeClick.setOnClickListener(null);
    cardTypeClick = null;
    cardCodeClick.setOnClickListener(null);
    cardCodeClick = null;
    yuanzhandianClick.setOnClickListener(null);
    yuanzhandianClick = null;
    xinzhandianClick.setOnClickListener(null);
    xinzhandianClick = null;
    postClick.setOnClickListener(null);
    postClick = null;
  }
}
