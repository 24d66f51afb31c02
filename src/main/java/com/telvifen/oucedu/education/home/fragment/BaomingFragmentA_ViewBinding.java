/*
 * Connects a BaomingFragmentA to the views of its layout. The constructor finds 55 views by id
 * under the source view, casts each one to its field's type and stores it on the fragment. It
 * gives 28 of those views a click listener that passes the clicked view to the fragment's
 * onViewClicked. Those 28 are also kept in this object's own fields so that unbind can later
 * detach their listeners. unbind nulls each fragment field and listener; it works once per
 * binding, and a second call throws IllegalStateException.
 */
package com.telvifen.oucedu.education.home.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class BaomingFragmentA_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is set to null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private BaomingFragmentA target;

  /**
   * The 28 views that received click listeners, kept uncast because unbind only needs them to
   * clear the listener; each name pairs with one setOnClickListener call in the constructor and
   * one reset in unbind.
   */
  private View llBaomingTypeView;
  private View llNameView;
  private View llSexView;
  private View llCardTypeView;
  private View llCardCodeView;
  private View llResidenceView;
  private View llDomicileView;
  private View llCompanyNameView;
  private View llEtWorkTimeView;
  private View llCengjiView;
  private View llZhuanyeView;
  private View llXuexixingshiView;
  private View llZhengzhimianmaoView;
  private View llWenhuachengduView;
  private View llMinzuView;
  private View llWaiyuyuzhongView;
  private View llZhandianView;
  private View llCallView;
  private View llWebchatView;
  private View llQqView;
  private View llEmailView;
  private View llCameraAddressView;
  private View llJingbanrenView;
  private View llEtAddressView;
  private View llRemarkView;
  private View btnPostView;
  private View llRemarkbView;
  private View tvQiwangAddressView;

  /**
   * Takes the fragment whose fields are filled and the root view under which each id is looked up.
   * Each anonymous click listener captures this final fragment parameter, which is why unbind must
   * remove the listeners as well as clear the fields.
   */
  public BaomingFragmentA_ViewBinding(final BaomingFragmentA target, View source) {
    // Stored before any lookup. If a later lookup throws, the constructor never returns this
    // object, and the fragment fields assigned up to that point stay set.
    this.target = target;

    // Reused for each clickable view: it first holds the raw found view, which is cast for the
    // fragment field and then kept in this object's matching field.
    View view;
    // The first three lookups get no listener; findRequiredViewAsType finds and casts in one call,
    // and a missing id or a view of the wrong class raises an error whose text names the field.
    target.mEtQiwangAddress = Utils.findRequiredViewAsType(source, R.id.et_qiwang_address, "field 'mEtQiwangAddress'", EditText.class);
    // mLlQiwangAddress is a LinearLayout like the rows below, but unlike them it gets no click
    // listener here.
    target.mLlQiwangAddress = Utils.findRequiredViewAsType(source, R.id.ll_qiwang_address, "field 'mLlQiwangAddress'", LinearLayout.class);
    target.tvBaomingType = Utils.findRequiredViewAsType(source, R.id.tv_baoming_type, "field 'tvBaomingType'", TextView.class);
    // Two-step lookup for clickable views: findRequiredView takes the id plus a description naming
    // both the field and onViewClicked, so a missing view reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.ll_baoming_type, "field 'llBaomingType' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout for the field, while the uncast view is
    // what the listener and unbind use.
    target.llBaomingType = Utils.castView(view, R.id.ll_baoming_type, "field 'llBaomingType'", LinearLayout.class);
    llBaomingTypeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap reaches onViewClicked once. The debounce state is
    // shared by all such listeners, not kept per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, so onViewClicked receives the row itself, here the
        // ll_baoming_type LinearLayout.
        target.onViewClicked(p0);
      }
    });
    // From here each row keeps the same order: the inner text or input view is bound first without
    // a listener, then its enclosing LinearLayout is found, cast, kept and given a listener.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The listener goes on the ll_name row, not on the etName input itself.
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as TextView; the casts accept subclasses, so the layout may hold any TextView subclass
    // under this id, including an EditText.
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field and id spellings differ here (tvCardtype, tv_cardtype, ll_card_type). Each call names
    // its id explicitly, so a renamed layout id has to be changed in every call that uses it.
    target.tvCardtype = Utils.findRequiredViewAsType(source, R.id.tv_cardtype, "field 'tvCardtype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_card_type, "field 'llCardType' and method 'onViewClicked'");
    target.llCardType = Utils.castView(view, R.id.ll_card_type, "field 'llCardType'", LinearLayout.class);
    llCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etCardCode is bound as EditText; if the layout declares a plain TextView under et_card_code,
    // the cast fails while the binding is built, not later when the field is used.
    target.etCardCode = Utils.findRequiredViewAsType(source, R.id.et_card_code, "field 'etCardCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_card_code, "field 'llCardCode' and method 'onViewClicked'");
    target.llCardCode = Utils.castView(view, R.id.ll_card_code, "field 'llCardCode'", LinearLayout.class);
    llCardCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResidence = Utils.findRequiredViewAsType(source, R.id.tv_residence, "field 'tvResidence'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_residence, "field 'llResidence' and method 'onViewClicked'");
    target.llResidence = Utils.castView(view, R.id.ll_residence, "field 'llResidence'", LinearLayout.class);
    llResidenceView = view;
    // Each clickable row gets its own anonymous listener instance, but all of them call the same
    // target method with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDomicile = Utils.findRequiredViewAsType(source, R.id.et_domicile, "field 'etDomicile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_domicile, "field 'llDomicile' and method 'onViewClicked'");
    target.llDomicile = Utils.castView(view, R.id.ll_domicile, "field 'llDomicile'", LinearLayout.class);
    llDomicileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_company_name, "field 'llCompanyName' and method 'onViewClicked'");
    target.llCompanyName = Utils.castView(view, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
    llCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Although the field name starts with et, this view is bound as a TextView, so et_work_time in
    // the layout may be any TextView.
    target.etWorkTime = Utils.findRequiredViewAsType(source, R.id.et_work_time, "field 'etWorkTime'", TextView.class);
    // The row id carries an extra et segment (ll_et_work_time), and its field name llEtWorkTime
    // keeps it; ll_et_address further down follows the same pattern.
    view = Utils.findRequiredView(source, R.id.ll_et_work_time, "field 'llEtWorkTime' and method 'onViewClicked'");
    target.llEtWorkTime = Utils.castView(view, R.id.ll_et_work_time, "field 'llEtWorkTime'", LinearLayout.class);
    llEtWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text id is tv_cengci while the row id is ll_cengji; both are used exactly as written.
    target.tvCengci = Utils.findRequiredViewAsType(source, R.id.tv_cengci, "field 'tvCengci'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cengji, "field 'llCengji' and method 'onViewClicked'");
    target.llCengji = Utils.castView(view, R.id.ll_cengji, "field 'llCengji'", LinearLayout.class);
    llCengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row and the six after it, up to ll_zhandian, each pair a TextView with a clickable
    // LinearLayout.
    target.tvZhuanye = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye, "field 'tvZhuanye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhuanye, "field 'llZhuanye' and method 'onViewClicked'");
    target.llZhuanye = Utils.castView(view, R.id.ll_zhuanye, "field 'llZhuanye'", LinearLayout.class);
    // Stored so unbind can clear this row's listener; without that step, the row would still hold
    // its listener, and through it the fragment, after unbinding.
    llZhuanyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXuexixingshi = Utils.findRequiredViewAsType(source, R.id.tv_xuexixingshi, "field 'tvXuexixingshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xuexixingshi, "field 'llXuexixingshi' and method 'onViewClicked'");
    target.llXuexixingshi = Utils.castView(view, R.id.ll_xuexixingshi, "field 'llXuexixingshi'", LinearLayout.class);
    llXuexixingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhengzhimianmao = Utils.findRequiredViewAsType(source, R.id.tv_zhengzhimianmao, "field 'tvZhengzhimianmao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhengzhimianmao, "field 'llZhengzhimianmao' and method 'onViewClicked'");
    target.llZhengzhimianmao = Utils.castView(view, R.id.ll_zhengzhimianmao, "field 'llZhengzhimianmao'", LinearLayout.class);
    llZhengzhimianmaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWenhuachengdu = Utils.findRequiredViewAsType(source, R.id.tv_wenhuachengdu, "field 'tvWenhuachengdu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wenhuachengdu, "field 'llWenhuachengdu' and method 'onViewClicked'");
    target.llWenhuachengdu = Utils.castView(view, R.id.ll_wenhuachengdu, "field 'llWenhuachengdu'", LinearLayout.class);
    llWenhuachengduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMinzu = Utils.findRequiredViewAsType(source, R.id.tv_minzu, "field 'tvMinzu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_minzu, "field 'llMinzu' and method 'onViewClicked'");
    target.llMinzu = Utils.castView(view, R.id.ll_minzu, "field 'llMinzu'", LinearLayout.class);
    llMinzuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWaiyuyuzhong = Utils.findRequiredViewAsType(source, R.id.tv_waiyuyuzhong, "field 'tvWaiyuyuzhong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_waiyuyuzhong, "field 'llWaiyuyuzhong' and method 'onViewClicked'");
    target.llWaiyuyuzhong = Utils.castView(view, R.id.ll_waiyuyuzhong, "field 'llWaiyuyuzhong'", LinearLayout.class);
    llWaiyuyuzhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhandian = Utils.findRequiredViewAsType(source, R.id.tv_zhandian, "field 'tvZhandian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhandian, "field 'llZhandian' and method 'onViewClicked'");
    target.llZhandian = Utils.castView(view, R.id.ll_zhandian, "field 'llZhandian'", LinearLayout.class);
    llZhandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From ll_call through ll_remark the eight rows wrap EditText inputs again: etCall, etWebchat,
    // etQq, etEmail, etCameraAddress, etJingbanren, etAddress and etRemark.
    target.etCall = Utils.findRequiredViewAsType(source, R.id.et_call, "field 'etCall'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWebchat = Utils.findRequiredViewAsType(source, R.id.et_webchat, "field 'etWebchat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_webchat, "field 'llWebchat' and method 'onViewClicked'");
    target.llWebchat = Utils.castView(view, R.id.ll_webchat, "field 'llWebchat'", LinearLayout.class);
    llWebchatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    llQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_email, "field 'llEmail' and method 'onViewClicked'");
    target.llEmail = Utils.castView(view, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    llEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCameraAddress = Utils.findRequiredViewAsType(source, R.id.et_camera_address, "field 'etCameraAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_camera_address, "field 'llCameraAddress' and method 'onViewClicked'");
    target.llCameraAddress = Utils.castView(view, R.id.ll_camera_address, "field 'llCameraAddress'", LinearLayout.class);
    llCameraAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etJingbanren = Utils.findRequiredViewAsType(source, R.id.et_jingbanren, "field 'etJingbanren'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_jingbanren, "field 'llJingbanren' and method 'onViewClicked'");
    target.llJingbanren = Utils.castView(view, R.id.ll_jingbanren, "field 'llJingbanren'", LinearLayout.class);
    llJingbanrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_et_address, "field 'llEtAddress' and method 'onViewClicked'");
    target.llEtAddress = Utils.castView(view, R.id.ll_et_address, "field 'llEtAddress'", LinearLayout.class);
    llEtAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onViewClicked'");
    target.llRemark = Utils.castView(view, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    llRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_post has no separate text view: the button itself is the clicked view, cast to Button,
    // and its clicks go to the same onViewClicked as the rows.
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btn_post' and method 'onViewClicked'");
    target.btn_post = Utils.castView(view, R.id.btn_post, "field 'btn_post'", Button.class);
    btnPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_remarkb has no paired text view bound here; only the LinearLayout and its listener are
    // set.
    view = Utils.findRequiredView(source, R.id.ll_remarkb, "field 'll_remarkb' and method 'onViewClicked'");
    target.ll_remarkb = Utils.castView(view, R.id.ll_remarkb, "field 'll_remarkb'", LinearLayout.class);
    llRemarkbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_qiwang_address is a clickable TextView, while mEtQiwangAddress and mLlQiwangAddress,
    // bound at the start, get no listener.
    view = Utils.findRequiredView(source, R.id.tv_qiwang_address, "field 'tv_qiwang_address' and method 'onViewClicked'");
    target.tv_qiwang_address = Utils.castView(view, R.id.tv_qiwang_address, "field 'tv_qiwang_address'", TextView.class);
    tvQiwangAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases what the constructor bound; it may be called once per binding.
   */
  @Override
  public void unbind() {
    // Copied into a local before this.target is nulled, so the fields can still be cleared after
    // the guard has marked the binding as released.
    BaomingFragmentA target = this.target;
    // A null target means unbind already ran, so a double unbind surfaces as an exception instead
    // of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field resets, which drops this binding's own reference to the fragment as
    // well.
    this.target = null;

    // All 55 fragment fields assigned in the constructor are reset, so the fragment stops
    // referencing its views; fragment code that reads them after this sees null.
    target.mEtQiwangAddress = null;
    target.mLlQiwangAddress = null;
    target.tvBaomingType = null;
    target.llBaomingType = null;
    target.etName = null;
    target.llName = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvCardtype = null;
    target.llCardType = null;
    target.etCardCode = null;
    target.llCardCode = null;
    target.tvResidence = null;
    target.llResidence = null;
    target.etDomicile = null;
    target.llDomicile = null;
    target.etCompanyName = null;
    target.llCompanyName = null;
    target.etWorkTime = null;
    target.llEtWorkTime = null;
    target.tvCengci = null;
    target.llCengji = null;
    target.tvZhuanye = null;
    target.llZhuanye = null;
    target.tvXuexixingshi = null;
    target.llXuexixingshi = null;
    target.tvZhengzhimianmao = null;
    target.llZhengzhimianmao = null;
    target.tvWenhuachengdu = null;
    target.llWenhuachengdu = null;
    target.tvMinzu = null;
    target.llMinzu = null;
    target.tvWaiyuyuzhong = null;
    target.llWaiyuyuzhong = null;
    target.tvZhandian = null;
    target.llZhandian = null;
    target.etCall = null;
    target.llCall = null;
    target.etWebchat = null;
    target.llWebchat = null;
    target.etQq = null;
    target.llQq = null;
    target.etEmail = null;
    target.llEmail = null;
    target.etCameraAddress = null;
    target.llCameraAddress = null;
    target.etJingbanren = null;
    target.llJingbanren = null;
    target.etAddress = null;
    target.llEtAddress = null;
    target.etRemark = null;
    target.llRemark = null;
    target.btn_post = null;
    target.ll_remarkb = null;
    target.tv_qiwang_address = null;

    // Listener removal comes after the fields are cleared: each stored view drops its anonymous
    // listener, which captured the fragment, and then this object drops the view, 28 pairs in all.
    llBaomingTypeView.setOnClickListener(null);
    llBaomingTypeView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llCardTypeView.setOnClickListener(null);
    llCardTypeView = null;
    llCardCodeView.setOnClickListener(null);
    llCardCodeView = null;
    llResidenceView.setOnClickListener(null);
    llResidenceView = null;
    llDomicileView.setOnClickListener(null);
    llDomicileView = null;
    llCompanyNameView.setOnClickListener(null);
    llCompanyNameView = null;
    llEtWorkTimeView.setOnClickListener(null);
    llEtWorkTimeView = null;
    llCengjiView.setOnClickListener(null);
    llCengjiView = null;
    llZhuanyeView.setOnClickListener(null);
    llZhuanyeView = null;
    llXuexixingshiView.setOnClickListener(null);
    llXuexixingshiView = null;
    llZhengzhimianmaoView.setOnClickListener(null);
    llZhengzhimianmaoView = null;
    llWenhuachengduView.setOnClickListener(null);
    llWenhuachengduView = null;
    llMinzuView.setOnClickListener(null);
    llMinzuView = null;
    llWaiyuyuzhongView.setOnClickListener(null);
    llWaiyuyuzhongView = null;
    llZhandianView.setOnClickListener(null);
    llZhandianView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    llWebchatView.setOnClickListener(null);
    llWebchatView = null;
    llQqView.setOnClickListener(null);
    llQqView = null;
    llEmailView.setOnClickListener(null);
    llEmailView = null;
    llCameraAddressView.setOnClickListener(null);
    llCameraAddressView = null;
    llJingbanrenView.setOnClickListener(null);
    llJingbanrenView = null;
    llEtAddressView.setOnClickListener(null);
    llEtAddressView = null;
    llRemarkView.setOnClickListener(null);
    llRemarkView = null;
    btnPostView.setOnClickListener(null);
    btnPostView = null;
    llRemarkbView.setOnClickListener(null);
    llRemarkbView = null;
    // Last of the 28 pairs; any view given a listener in the constructor needs a field above and a
    // matching pair of lines here.
    tvQiwangAddressView.setOnClickListener(null);
    tvQiwangAddressView = null;
  }
}
