/*
 * Connects OnlineExamDetailActivity's fields to views looked up by id, and routes clicks on
 * tv_exam_card and ll_post_exam to the activity's onViewClicked. Construction fills every field at
 * once, so the layout must already be set and must contain each id. unbind nulls the fields and
 * detaches both click listeners, after which the activity must not touch them.
 */
package com.telvifen.oucedu.education.ExamOnline.online;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.MaxRecyclerView;
import com.telvifen.oucedu.education.view.TitleView;

import de.hdodenhof.circleimageview.CircleImageView;

public class OnlineExamDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which lets a second unbind detect it and throw.
   */
  private OnlineExamDetailActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View tvExamCardView;
  private View llPostExamView;

  public OnlineExamDetailActivity_ViewBinding(OnlineExamDetailActivity target) {
    // Searches the whole window's decor view, so it only works once the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineExamDetailActivity_ViewBinding(final OnlineExamDetailActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    View view;
    // Each required lookup throws IllegalStateException if the id is missing from the layout,
    // naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_exam_card, "field 'tvExamCard' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws otherwise.
    target.tvExamCard = Utils.castView(view, R.id.tv_exam_card, "field 'tvExamCard'", TextView.class);
    tvExamCardView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has
    // finished handling the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one handler serves both tv_exam_card and ll_post_exam.
        target.onViewClicked(p0);
      }
    });
    target.fl_title = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'fl_title'", FrameLayout.class);
    target.imgIconDraw = Utils.findRequiredViewAsType(source, R.id.img_icon_draw, "field 'imgIconDraw'", CircleImageView.class);
    target.tvNameDraw = Utils.findRequiredViewAsType(source, R.id.tv_name_draw, "field 'tvNameDraw'", TextView.class);
    target.rlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'rlPage'", MaxRecyclerView.class);
    target.mainLeftDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_left_drawer_layout, "field 'mainLeftDrawerLayout'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Same pattern as tv_exam_card: the view is stored for unbind and wired to the same
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.ll_post_exam, "field 'llPostExam' and method 'onViewClicked'");
    target.llPostExam = Utils.castView(view, R.id.ll_post_exam, "field 'llPostExam'", LinearLayout.class);
    llPostExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tvExamName'", TextView.class);
    target.tvExamTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_total_time, "field 'tvExamTotalTime'", TextView.class);
    target.examType = Utils.findRequiredViewAsType(source, R.id.exam_type, "field 'examType'", TextView.class);
    target.tvExamCode = Utils.findRequiredViewAsType(source, R.id.tv_exam_code, "field 'tvExamCode'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvZhunkaozhenghao = Utils.findRequiredViewAsType(source, R.id.tv_zhunkaozhenghao, "field 'tvZhunkaozhenghao'", TextView.class);
    target.tvKaoshishichang = Utils.findRequiredViewAsType(source, R.id.tv_kaoshishichang, "field 'tvKaoshishichang'", TextView.class);
    target.tvKaoshikemu = Utils.findRequiredViewAsType(source, R.id.tv_kaoshikemu, "field 'tvKaoshikemu'", TextView.class);
  }

  @Override
  public void unbind() {
    OnlineExamDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.tvExamCard = null;
    target.fl_title = null;
    target.imgIconDraw = null;
    target.tvNameDraw = null;
    target.rlPage = null;
    target.mainLeftDrawerLayout = null;
    target.drawerLayout = null;
    target.tablayout = null;
    target.viewpager = null;
    target.llPostExam = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvExamName = null;
    target.tvExamTotalTime = null;
    target.examType = null;
    target.tvExamCode = null;
    target.tvTotalNum = null;
    target.tvZhunkaozhenghao = null;
    target.tvKaoshishichang = null;
    target.tvKaoshikemu = null;

    // Listeners are removed through the saved views because target.tvExamCard and
    // target.llPostExam were already nulled above.
    tvExamCardView.setOnClickListener(null);
    tvExamCardView = null;
    llPostExamView.setOnClickListener(null);
    llPostExamView = null;
  }
}
