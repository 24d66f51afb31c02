/*
 * Binds the views of the Aliyun live-detail activity layout to the activity's fields and routes
 * clicks on four of them to the activity's onViewClicked. The constructor looks up each view by id
 * under a root view and casts it to its field's type. It keeps the four clickable views in its own
 * fields. Later, unbind nulls the activity fields, detaches those four click listeners and marks
 * the binding as used, so construction must come after the layout is set and unbind may run only
 * once.
 */
package com.telvifen.oucedu.education.live;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.telvifen.oucedu.education.R;

public class LiveDetailActivity_Aliyun_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Unbind sets it to null, and that is how a second unbind is detected.
   */
  private LiveDetailActivity_Aliyun target;

  /**
   * The four clickable views are held here, apart from the activity's fields, so unbind can still
   * remove their listeners after those fields are cleared.
   */
  private View tvNameView;
  private View tvOpenView;
  private View imgBackView;
  private View btnBespeakView;

  public LiveDetailActivity_Aliyun_ViewBinding(LiveDetailActivity_Aliyun target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  public LiveDetailActivity_Aliyun_ViewBinding(final LiveDetailActivity_Aliyun target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from the layout or the view is not of the given class. A layout change that drops or
    // retypes a view therefore stops binding here.
    target.ll_player = Utils.findRequiredViewAsType(source, R.id.ll_player, "field 'll_player'", LinearLayout.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
    target.tvZhuanfa = Utils.findRequiredViewAsType(source, R.id.tv_zhuanfa, "field 'tvZhuanfa'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.tvEntername = Utils.findRequiredViewAsType(source, R.id.tv_entername, "field 'tvEntername'", TextView.class);
    target.tvMagorType = Utils.findRequiredViewAsType(source, R.id.tv_MagorType, "field 'tvMagorType'", TextView.class);
    target.tvHeat = Utils.findRequiredViewAsType(source, R.id.tv_heat, "field 'tvHeat'", TextView.class);
    View view;
    // Clickable views are found first as a plain View and then cast, so one reference can fill the
    // typed field and also be kept for removing the listener. The description string names both
    // the field and the handler for error messages.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // The debouncing listener filters rapid repeat clicks before doClick passes the clicked view
    // on. All four clickable views call the same onViewClicked with that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img_player_default = Utils.findRequiredViewAsType(source, R.id.img_player_default, "field 'img_player_default'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_player_default, "field 'frameLayout'", FrameLayout.class);
    target.ll_open = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'll_open'", LinearLayout.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.web_live_introduce = Utils.findRequiredViewAsType(source, R.id.web_live_introduce, "field 'web_live_introduce'", WebView.class);
    target.ll_live_introduce = Utils.findRequiredViewAsType(source, R.id.ll_live_introduce, "field 'll_live_introduce'", LinearLayout.class);
    target.tv_live_introduce_null = Utils.findRequiredViewAsType(source, R.id.tv_live_introduce_null, "field 'tv_live_introduce_null'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bespeak, "field 'btn_bespeak' and method 'onViewClicked'");
    target.btn_bespeak = Utils.castView(view, R.id.btn_bespeak, "field 'btn_bespeak'", Button.class);
    btnBespeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LiveDetailActivity_Aliyun target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so a repeated unbind fails at the check above
    // instead of running again.
    this.target = null;

    target.ll_player = null;
    target.tv_duration = null;
    target.tvClassname = null;
    target.tvZhuanfa = null;
    target.linearLayout = null;
    target.tvEntername = null;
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
    target.web_live_introduce = null;
    target.ll_live_introduce = null;
    target.tv_live_introduce_null = null;
    target.btn_bespeak = null;

    // Detaching the listeners means these views no longer hold listeners that refer to the
    // activity.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnBespeakView.setOnClickListener(null);
    btnBespeakView = null;
  }
}
