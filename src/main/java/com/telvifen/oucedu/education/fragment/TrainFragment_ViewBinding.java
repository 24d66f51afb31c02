/*
 * Connects the training fragment to its layout: the constructor looks up each required view by id
 * and stores it in the fragment's field. For six clickable views it also attaches a debouncing
 * listener that forwards to onViewClicked. Those clickable views are kept in this object's own
 * fields so that unbind can detach their listeners. unbind nulls every field it set and throws if
 * it is called a second time.
 */
package com.telvifen.oucedu.education.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;
import com.youth.banner.Banner;

public class TrainFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as released.
   */
  private TrainFragment target;

  /**
   * Each of these six fields keeps one clickable view only so that unbind can remove its listener;
   * this one holds tv_building.
   */
  private View view2131297386;

  private View view2131297634;

  private View view2131296779;

  private View view2131296476;

  private View view2131297388;

  private View view2131297489;

  @UiThread
  public TrainFragment_ViewBinding(final TrainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // Clickable views are looked up untyped first and cast second, so one lookup serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_building, "field 'tvBuilding' and method 'onViewClicked'");
    target.tvBuilding = Utils.castView(view, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    view2131297386 = view;
    // Suppresses rapid repeat clicks, then forwards the view to onViewClicked, which switches on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onViewClicked'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view2131297634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerTrain = Utils.findRequiredViewAsType(source, R.id.banner_train, "field 'bannerTrain'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_house_filter, "field 'llFilter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_text, "field 'clear_text' and method 'onViewClicked'");
    target.clear_text = Utils.castView(view, R.id.clear_text, "field 'clear_text'", ImageView.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cancel and tv_introduce have no field in the fragment, so only the listener holder is
    // kept.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_introduce, "method 'onViewClicked'");
    view2131297489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainFragment target = this.target;
    // A second unbind fails loudly here; the fragment calls unbind once in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields is how its request callbacks detect that the view is gone.
    target.titleview = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvBuilding = null;
    target.tvUnit = null;
    target.bannerTrain = null;
    target.ivSearch = null;
    target.llSearch = null;
    target.etKeyword = null;
    target.llFilter = null;
    target.clear_text = null;

    // Detaching the listeners drops the views' references back to the fragment.
    view2131297386.setOnClickListener(null);
    view2131297386 = null;
    view2131297634.setOnClickListener(null);
    view2131297634 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    view2131297489.setOnClickListener(null);
    view2131297489 = null;
  }
}
