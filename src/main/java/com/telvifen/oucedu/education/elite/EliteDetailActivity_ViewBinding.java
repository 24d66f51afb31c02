/*
 * Fills the view fields of an EliteDetailActivity from its layout and routes clicks on tv_name,
 * tv_open and img_back to its onViewClicked method. The lookup root is either a view that is
 * passed in or the activity window's decor view. Each required view is found and type-checked
 * before it is assigned, and the three clickable ones are also saved so their listeners can be
 * removed later. unbind nulls every field, detaches those listeners, and throws if it is called a
 * second time.
 */
package com.telvifen.oucedu.education.elite;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvifen.oucedu.education.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EliteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private EliteDetailActivity target;

  /**
   * Saved only so that unbind can detach the listeners after the activity fields are already null.
   */
  private View tvNameView;
  private View tvOpenView;
  private View imgBackView;

  public EliteDetailActivity_ViewBinding(EliteDetailActivity target) {
    // The window's decor view is used as the root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public EliteDetailActivity_ViewBinding(final EliteDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws at once, with the quoted description naming the
    // field, so this constructor either binds every field or fails.
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
    target.tvZhuanfa = Utils.findRequiredViewAsType(source, R.id.tv_zhuanfa, "field 'tvZhuanfa'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.tvEntername = Utils.findRequiredViewAsType(source, R.id.tv_entername, "field 'tvEntername'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tvMagorType = Utils.findRequiredViewAsType(source, R.id.tv_MagorType, "field 'tvMagorType'", TextView.class);
    target.tvHeat = Utils.findRequiredViewAsType(source, R.id.tv_heat, "field 'tvHeat'", TextView.class);
    // The view is found once without a type, then cast into the field and kept in tvNameView, so
    // the field and the listener holder are the same object.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click targets share this handler, which receives the clicked view to tell them
        // apart.
        target.onViewClicked(p0);
      }
    });
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", WebView.class);
    target.ll_introduce = Utils.findRequiredViewAsType(source, R.id.ll_introduce, "field 'll_introduce'", LinearLayout.class);
    // The videoplayer id must refer to a JzvdStdShowShareButtonAfterFullscreen in the layout, or
    // this lookup throws.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", JzvdStdShowShareButtonAfterFullscreen.class);
    // The head view is bound as a CircleImageView, so the layout must declare that class or a
    // subclass at iv_head.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_player_default = Utils.findRequiredViewAsType(source, R.id.img_player_default, "field 'img_player_default'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_player_default, "field 'frameLayout'", FrameLayout.class);
    target.ll_open = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'll_open'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EliteDetailActivity target = this.target;
    // Calling unbind a second time throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_duration = null;
    target.tvClassname = null;
    target.tvZhuanfa = null;
    target.linearLayout = null;
    target.tvEntername = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvMagorType = null;
    target.tvHeat = null;
    target.tvName = null;
    target.tvIntroduce = null;
    target.ll_introduce = null;
    target.jzvdStd = null;
    target.ivHead = null;
    target.tvOpen = null;
    target.img_back = null;
    target.img_player_default = null;
    target.frameLayout = null;
    target.ll_open = null;

    // The saved view references are used here because tvName, tvOpen and img_back on the activity
    // are already null at this point.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
