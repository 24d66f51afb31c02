/*
 * Binds the elite-list fragment's layout views to the fragment's fields and sends clicks on seven
 * of them to one handler, then undoes both in unbind. The constructor looks up each view by
 * resource id under the given root, casts it, and stores it on the target. For each clickable view
 * it also keeps its own reference, so unbind can detach the listener later. unbind runs at most
 * once, after the constructor, and leaves the fragment fields and the kept references null.
 */
package com.telvifen.oucedu.education.fragment;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class EliteFragment_ViewBinding implements Unbinder {
  private EliteFragment target;

  /**
   * These seven references exist only so unbind can still reach the clickable views after it has
   * nulled the fragment's fields; each holds the same object as the matching fragment field.
   */
  private View tvkechengClickView;
  private View tvzhuanyeClickView;
  private View tvshijianClickView;
  private View imgSearchClickView;
  private View tvCancelClickView;
  private View llSearchClickView;
  private View clearTextClickView;

  /**
   * A required lookup throws IllegalStateException naming the field when an id is missing from
   * source, so a layout without one of these fifteen ids fails here rather than later on a null
   * field; fields bound before the failure stay set.
   */
  public EliteFragment_ViewBinding(final EliteFragment target, View source) {
    this.target = target;

    View view;
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    // Clickable views are looked up untyped first so that one object can be cast for the field and
    // also kept for unbind; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_kecheng, "field 'tvkecheng' and method 'onViewClicked'");
    target.tvkecheng = Utils.castView(view, R.id.tv_kecheng, "field 'tvkecheng'", TextView.class);
    tvkechengClickView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners call the same method with the clicked view, so the fragment must
        // tell sources apart from that argument. The anonymous class captures target, so the view
        // keeps the fragment reachable until unbind clears the listener.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuanye, "field 'tvzhuanye' and method 'onViewClicked'");
    target.tvzhuanye = Utils.castView(view, R.id.tv_zhuanye, "field 'tvzhuanye'", TextView.class);
    tvzhuanyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shijian, "field 'tvshijian' and method 'onViewClicked'");
    target.tvshijian = Utils.castView(view, R.id.tv_shijian, "field 'tvshijian'", TextView.class);
    tvshijianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llHouseFilter = Utils.findRequiredViewAsType(source, R.id.ll_house_filter, "field 'llHouseFilter'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.myCoordinatorlayout = Utils.findRequiredViewAsType(source, R.id.my_coordinatorlayout, "field 'myCoordinatorlayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'img_search' and method 'onViewClicked'");
    target.img_search = Utils.castView(view, R.id.img_search, "field 'img_search'", ImageView.class);
    imgSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv_elite = Utils.findRequiredViewAsType(source, R.id.rv_elite, "field 'rv_elite'", RecyclerView.class);
    target.sr = Utils.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_text, "field 'clear_text' and method 'onViewClicked'");
    target.clear_text = Utils.castView(view, R.id.clear_text, "field 'clear_text'", ImageView.class);
    clearTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field to a local and nulling it before any clearing makes a second call fail the
    // check below instead of clearing twice.
    EliteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Order mirrors the constructor; a field bound there but not nulled here leaves the fragment
    // holding a view after its layout is gone.
    target.titleview = null;
    target.tvkecheng = null;
    target.tvzhuanye = null;
    target.tvshijian = null;
    target.llHouseFilter = null;
    target.banner = null;
    target.myCoordinatorlayout = null;
    target.img_search = null;
    target.etKeyword = null;
    target.tvCancel = null;
    target.llSearch = null;
    target.rv_elite = null;
    target.sr = null;
    target.ll_empty = null;
    target.clear_text = null;

    // Removing each listener drops the fragment reference the view holds through the captured
    // target; the kept references are needed because the fragment fields were nulled above.
    tvkechengClickView.setOnClickListener(null);
    tvkechengClickView = null;
    tvzhuanyeClickView.setOnClickListener(null);
    tvzhuanyeClickView = null;
    tvshijianClickView.setOnClickListener(null);
    tvshijianClickView = null;
    imgSearchClickView.setOnClickListener(null);
    imgSearchClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    llSearchClickView.setOnClickListener(null);
    llSearchClickView = null;
    clearTextClickView.setOnClickListener(null);
    clearTextClickView = null;
  }
}
