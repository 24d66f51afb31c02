/*
 * Fills the twelve view fields of MyUserMessageActivity from its layout and sends clicks on to it.
 * Four views call onViewClicked and two call onThirdLoginClicked, each through a
 * DebouncingOnClickListener. The six clickable views are kept in fields so unbind can remove their
 * listeners. unbind also nulls every bound field and may run only once.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class MyUserMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private MyUserMessageActivity target;

  /**
   * These six references exist only so unbind can remove the click listeners it set.
   */
  private View titleviewClick;
  private View ivHeadClick;
  private View tvPhoneClick;
  private View llBindQqClick;
  private View llBindWebchatClick;
  private View llBindPhoneClick;

  @UiThread
  public MyUserMessageActivity_ViewBinding(MyUserMessageActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyUserMessageActivity_ViewBinding(final MyUserMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // goes into that error.
    view = Utils.findRequiredView(source, R.id.titleview, "field 'titleview' and method 'onViewClicked'");
    target.titleview = Utils.castView(view, R.id.titleview, "field 'titleview'", TitleView.class);
    titleviewClick = view;
    // The debouncing listener drops a click that follows another too closely, so one tap cannot
    // start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType finds and casts in one step. It is used for the views that have no
    // click handler.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_StudentName, "field 'tvStudentName'", TextView.class);
    target.identification = Utils.findRequiredViewAsType(source, R.id.identification, "field 'identification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bind_qq, "field 'llBindQq' and method 'onThirdLoginClicked'");
    target.llBindQq = Utils.castView(view, R.id.ll_bind_qq, "field 'llBindQq'", LinearLayout.class);
    llBindQqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onThirdLoginClicked(v);
      }
    });
    target.tvWebchat = Utils.findRequiredViewAsType(source, R.id.tv_webchat, "field 'tvWebchat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bind_webchat, "field 'llBindWebchat' and method 'onThirdLoginClicked'");
    target.llBindWebchat = Utils.castView(view, R.id.ll_bind_webchat, "field 'llBindWebchat'", LinearLayout.class);
    llBindWebchatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onThirdLoginClicked(v);
      }
    });
    target.card_bind = Utils.findRequiredViewAsType(source, R.id.card_bind, "field 'card_bind'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ll_bind_phone, "field 'll_bind_phone' and method 'onViewClicked'");
    target.ll_bind_phone = Utils.castView(view, R.id.ll_bind_phone, "field 'll_bind_phone'", LinearLayout.class);
    llBindPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserMessageActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvStudentName = null;
    target.identification = null;
    target.tvPhone = null;
    target.tvQq = null;
    target.llBindQq = null;
    target.tvWebchat = null;
    target.llBindWebchat = null;
    target.card_bind = null;
    target.ll_bind_phone = null;

    // Removing the listeners stops the views from holding references back to the activity.
    titleviewClick.setOnClickListener(null);
    titleviewClick = null;
    ivHeadClick.setOnClickListener(null);
    ivHeadClick = null;
    tvPhoneClick.setOnClickListener(null);
    tvPhoneClick = null;
    llBindQqClick.setOnClickListener(null);
    llBindQqClick = null;
    llBindWebchatClick.setOnClickListener(null);
    llBindWebchatClick = null;
    llBindPhoneClick.setOnClickListener(null);
    llBindPhoneClick = null;
  }
}
