/*
 * Connects MineFragment's layout views to its fields and sends their clicks to onViewClicked, then
 * undoes all of it when unbind is called. The constructor looks up each id in the inflated source
 * view, casts the view to the field's type and stores it on the target. For each clickable view it
 * also keeps its own reference and attaches a DebouncingOnClickListener that passes the click on.
 * unbind clears the target's fields, detaches each listener and drops those references. It may run
 * only once per instance, because it uses a null target to mark the work as done.
 */
package com.telvifen.oucedu.education.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * An instance is returned as the Unbinder from ButterKnife.bind and kept by MineFragment. target
 * stays non-null until unbind runs.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind. A null value here means the bindings
   * are already cleared.
   */
  private MineFragment target;

  /**
   * Each of these nineteen fields holds one clickable view, so unbind can remove its listener
   * after the target's matching field has been set to null. llDiaochaView has no matching field on
   * MineFragment.
   */
  private View ivHeadView;
  private View llUserView;
  private View llUsermsgView;
  private View llMessageView;
  private View llNoteView;
  private View llBaomingView;
  private View llXuejiView;
  private View llKebiaoView;
  private View llJiaofeiView;
  private View llKaoshiView;
  private View llChengjiView;
  private View llBiyeView;
  private View llPeixunView;
  private View llQiandaoView;
  private View llShenghuoView;
  private View llZongjieView;
  private View llJieyeView;
  private View imgSettingView;
  private View llDiaochaView;

  /**
   * Must run on the UI thread, with source being the inflated fragment_mine layout.
   * findRequiredView throws if an id is missing from source, and castView throws if the view found
   * has another type. The quoted text names the field or method in that error.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for every clickable lookup, because each needs the raw View both for the cast and for
    // attaching the listener.
    View view;
    // titleview is bound but not clickable, so it gets no listener and no saved reference.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    // DebouncingOnClickListener ignores clicks on any listener of its kind until the main thread
    // has handled the current one. This way a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. Its id selects the branch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    // These two text views are only displayed, so they are bound as fields without listeners.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // From here on, each clickable view goes through the same four steps. It is found, cast into
    // the target field, kept in its own reference, and given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onViewClicked'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_usermsg, "field 'llUsermsg' and method 'onViewClicked'");
    target.llUsermsg = Utils.castView(view, R.id.ll_usermsg, "field 'llUsermsg'", LinearLayout.class);
    llUsermsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_note, "field 'llNote' and method 'onViewClicked'");
    target.llNote = Utils.castView(view, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    llNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The error text uses the field name ll_baoming as it is declared on MineFragment. The saved
    // reference is named llBaomingView.
    view = Utils.findRequiredView(source, R.id.ll_baoming, "field 'll_baoming' and method 'onViewClicked'");
    target.ll_baoming = Utils.castView(view, R.id.ll_baoming, "field 'll_baoming'", LinearLayout.class);
    llBaomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xueji, "field 'llXueji' and method 'onViewClicked'");
    target.llXueji = Utils.castView(view, R.id.ll_xueji, "field 'llXueji'", LinearLayout.class);
    llXuejiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kebiao, "field 'llKebiao' and method 'onViewClicked'");
    target.llKebiao = Utils.castView(view, R.id.ll_kebiao, "field 'llKebiao'", LinearLayout.class);
    llKebiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiaofei, "field 'llJiaofei' and method 'onViewClicked'");
    target.llJiaofei = Utils.castView(view, R.id.ll_jiaofei, "field 'llJiaofei'", LinearLayout.class);
    llJiaofeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kaoshi, "field 'llKaoshi' and method 'onViewClicked'");
    target.llKaoshi = Utils.castView(view, R.id.ll_kaoshi, "field 'llKaoshi'", LinearLayout.class);
    llKaoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chengji, "field 'llChengji' and method 'onViewClicked'");
    target.llChengji = Utils.castView(view, R.id.ll_chengji, "field 'llChengji'", LinearLayout.class);
    llChengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_biye, "field 'llBiye' and method 'onViewClicked'");
    target.llBiye = Utils.castView(view, R.id.ll_biye, "field 'llBiye'", LinearLayout.class);
    llBiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_peixun, "field 'llPeixun' and method 'onViewClicked'");
    target.llPeixun = Utils.castView(view, R.id.ll_peixun, "field 'llPeixun'", LinearLayout.class);
    llPeixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qiandao, "field 'llQiandao' and method 'onViewClicked'");
    target.llQiandao = Utils.castView(view, R.id.ll_qiandao, "field 'llQiandao'", LinearLayout.class);
    llQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with a listener like the others, even though onViewClicked only shows a toast for this
    // id.
    view = Utils.findRequiredView(source, R.id.ll_shenghuo, "field 'llShenghuo' and method 'onViewClicked'");
    target.llShenghuo = Utils.castView(view, R.id.ll_shenghuo, "field 'llShenghuo'", LinearLayout.class);
    llShenghuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zongjie, "field 'llZongjie' and method 'onViewClicked'");
    target.llZongjie = Utils.castView(view, R.id.ll_zongjie, "field 'llZongjie'", LinearLayout.class);
    llZongjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jieye, "field 'llJieye' and method 'onViewClicked'");
    target.llJieye = Utils.castView(view, R.id.ll_jieye, "field 'llJieye'", LinearLayout.class);
    llJieyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The settings icon is an ImageView, not a LinearLayout like the rows. onViewClicked handles
    // it with no login check.
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgsetting' and method 'onViewClicked'");
    target.imgsetting = Utils.castView(view, R.id.img_setting, "field 'imgsetting'", ImageView.class);
    imgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_diaochawenjuan has no field on MineFragment. So only the listener is attached, and the
    // view is kept only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_diaochawenjuan, "method 'onViewClicked'");
    llDiaochaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Called from MineFragment.onDestroyView. It first marks the binding as cleared, then nulls the
   * fragment's view fields, and finally detaches and drops each listener.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call on the same instance throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field writes, so the instance reads as unbound from this point. The local
    // copy is used for the rest of the method.
    this.target = null;

    // Nulling the fragment's view fields releases the old view tree while the fragment object
    // stays alive. Any use of these fields before the next bind then fails with a null
    // dereference.
    target.titleview = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llUser = null;
    target.llUsermsg = null;
    target.llMessage = null;
    target.llNote = null;
    target.ll_baoming = null;
    target.llXueji = null;
    target.llKebiao = null;
    target.llJiaofei = null;
    target.llKaoshi = null;
    target.llChengji = null;
    target.llBiye = null;
    target.llPeixun = null;
    target.llQiandao = null;
    target.llShenghuo = null;
    target.llZongjie = null;
    target.llJieye = null;
    target.imgsetting = null;

    // Listeners are removed through the saved references, since the target's fields were nulled
    // above and llDiaochaView never had a field.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
    llUsermsgView.setOnClickListener(null);
    llUsermsgView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llNoteView.setOnClickListener(null);
    llNoteView = null;
    llBaomingView.setOnClickListener(null);
    llBaomingView = null;
    llXuejiView.setOnClickListener(null);
    llXuejiView = null;
    llKebiaoView.setOnClickListener(null);
    llKebiaoView = null;
    llJiaofeiView.setOnClickListener(null);
    llJiaofeiView = null;
    llKaoshiView.setOnClickListener(null);
    llKaoshiView = null;
    llChengjiView.setOnClickListener(null);
    llChengjiView = null;
    llBiyeView.setOnClickListener(null);
    llBiyeView = null;
    llPeixunView.setOnClickListener(null);
    llPeixunView = null;
    llQiandaoView.setOnClickListener(null);
    llQiandaoView = null;
    llShenghuoView.setOnClickListener(null);
    llShenghuoView = null;
    llZongjieView.setOnClickListener(null);
    llZongjieView = null;
    llJieyeView.setOnClickListener(null);
    llJieyeView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    // This is the last of the nineteen clickable views. Each one set up in the constructor has now
    // been detached and dropped.
    llDiaochaView.setOnClickListener(null);
    llDiaochaView = null;
  }
}
