/*
 * Binds the views of an EliteDetailActivity_Aliyun screen to the activity's fields and sends
 * clicks on three of them to its onViewClicked method. The one-argument constructor passes the
 * window's decor view as the lookup root to the two-argument constructor. That constructor finds
 * each id, checks its class, stores it in the field, and for tv_name, tv_open and img_back also
 * keeps the view and attaches a debouncing click listener. unbind undoes this once: it nulls every
 * bound field and detaches the three listeners, and a second call throws.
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

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.telvifen.oucedu.education.R;

public class EliteDetailActivity_Aliyun_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null so that a later unbind can be
   * detected.
   */
  private EliteDetailActivity_Aliyun target;

  /**
   * These three references exist only so that unbind can detach the click listeners after the
   * matching activity fields have been cleared.
   */
  private View tvNameView;
  private View tvOpenView;
  private View imgBackView;

  public EliteDetailActivity_Aliyun_ViewBinding(EliteDetailActivity_Aliyun target) {
    // The decor view is searched, so the activity's content view must already be set, or every
    // required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public EliteDetailActivity_Aliyun_ViewBinding(final EliteDetailActivity_Aliyun target, View source) {
    this.target = target;

    View view;
    // Each lookup is required. A missing id or a view of another class throws, with the quoted
    // field description in the message, so the layout must keep every id and class listed here.
    target.ll_player = Utils.findRequiredViewAsType(source, R.id.ll_player, "field 'll_player'", LinearLayout.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
    target.tvZhuanfa = Utils.findRequiredViewAsType(source, R.id.tv_zhuanfa, "field 'tvZhuanfa'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.tvEntername = Utils.findRequiredViewAsType(source, R.id.tv_entername, "field 'tvEntername'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tvMagorType = Utils.findRequiredViewAsType(source, R.id.tv_MagorType, "field 'tvMagorType'", TextView.class);
    target.tvHeat = Utils.findRequiredViewAsType(source, R.id.tv_heat, "field 'tvHeat'", TextView.class);
    // Click targets are fetched untyped first, so one reference can be cast into the field and
    // also stored for removing the listener.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the clicked view to the same method, which must tell tv_name,
        // tv_open and img_back apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", WebView.class);
    target.ll_introduce = Utils.findRequiredViewAsType(source, R.id.ll_introduce, "field 'll_introduce'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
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
    // Only the reference to the player view is stored here, and unbind only sets this field back
    // to null.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.img_gif = Utils.findRequiredViewAsType(source, R.id.img_gif, "field 'img_gif'", ImageView.class);
  }

  @Override
  public void unbind() {
    EliteDetailActivity_Aliyun target = this.target;
    // A repeated unbind finds target already null and fails here instead of running the cleanup
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_player = null;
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
    target.ivHead = null;
    target.tvOpen = null;
    target.img_back = null;
    target.img_player_default = null;
    target.frameLayout = null;
    target.ll_open = null;
    target.mAliyunVodPlayerView = null;
    target.img_gif = null;

    // Listeners are removed through the saved views because the activity fields were nulled just
    // above.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
