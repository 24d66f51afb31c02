/*
 * Connects MineRFragment to its layout: it looks up each view by id, casts it, and stores it in
 * the fragment's fields. The avatar, user row and settings icon get debounced click listeners, and
 * all three call the fragment's onViewClicked. unbind undoes this once: it sets every field to
 * null and removes the three listeners. It then clears target, so a second call throws.
 */
package com.telvifen.oucedu.education.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class MineRFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private MineRFragment target;

  /**
   * This and the two fields below keep the clickable views so unbind can remove their listeners
   * after the fragment's fields are set to null.
   */
  private View ivHeadView;

  private View llUserView;

  private View imgSettingView;

  @UiThread
  public MineRFragment_ViewBinding(final MineRFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, and the message names the field it was meant for.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a double
    // tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onViewClicked'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgsetting' and method 'onViewClicked'");
    target.imgsetting = Utils.castView(view, R.id.img_setting, "field 'imgsetting'", ImageView.class);
    imgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlA = Utils.findRequiredViewAsType(source, R.id.rl_a, "field 'rlA'", RecyclerView.class);
    target.rlB = Utils.findRequiredViewAsType(source, R.id.rl_b, "field 'rlB'", RecyclerView.class);
    target.rlC = Utils.findRequiredViewAsType(source, R.id.rl_c, "field 'rlC'", RecyclerView.class);
    target.cardB = Utils.findRequiredViewAsType(source, R.id.card_b, "field 'cardB'", CardView.class);
    target.cardC = Utils.findRequiredViewAsType(source, R.id.card_c, "field 'cardC'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineRFragment target = this.target;
    // A second unbind throws here. MineRFragment calls unbind once, from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llUser = null;
    target.imgsetting = null;
    target.rlA = null;
    target.rlB = null;
    target.rlC = null;
    target.cardB = null;
    target.cardC = null;

    // Removing the listeners stops the views from holding references to the fragment after its
    // view is destroyed.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
  }
}
