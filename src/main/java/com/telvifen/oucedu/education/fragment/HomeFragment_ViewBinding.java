/*
 * Binds the home fragment's layout views to its fields: 38 views, 17 of them also wired to one
 * click handler, with unbind reversing it. The constructor resolves each id under source in a
 * fixed order, casts to the declared type and assigns the fragment field. For each clickable view
 * it also adds a debouncing listener and keeps its own reference. Every listener forwards to
 * target.onViewClicked, so all dispatch for these views runs through that one fragment method.
 * unbind may run only once, after construction, and leaves the fragment without view references.
 */
package com.telvifen.oucedu.education.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the fragment and the clickable views between construction and unbind; it carries no other
 * state.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * One reference per clickable view, in the order the constructor binds them; none is set for the
   * 21 display-only views, because unbind needs these references only to remove listeners.
   */
  private View llBaomingClickView;
  private View llJingpintuijianClickView;
  private View llRemenzhiboClickView;
  private View llJingpinpeixunClickView;
  private View llWangqihuiguClickView;
  private View llGengduokechengClickView;
  private View llIntroduceClickView;
  private View llMessageClickView;
  private View tvSearchClickView;
  private View llSearchClickView;
  private View imgJingpintuijianaClickView;
  private View imgJingpintuijianbClickView;
  private View imgJingpintuijiancClickView;
  private View imgRemenzhiboaClickView;
  private View imgRemenzhibobClickView;
  private View imgJingpinpeixunaClickView;
  private View imgJingpinpeixunbClickView;

  /**
   * Fields are assigned as each lookup succeeds, so a missing id or a wrong view class throws
   * IllegalStateException partway and leaves later fields unset; source must be the inflated
   * layout that contains all 38 ids.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and cast in one step; banner has no listener, so
    // nothing is kept for it here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Each clickable view follows the same four steps: untyped lookup, cast into the fragment
    // field, keep the reference, attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_baoming, "field 'll_baoming' and method 'onViewClicked'");
    target.ll_baoming = Utils.castView(view, R.id.ll_baoming, "field 'll_baoming'", LinearLayout.class);
    llBaomingClickView = view;
    // Because the listener debounces, a second tap arriving before the previous click has been
    // released on the main thread never reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler receives the actual view, so it must tell the 17 sources apart from that
        // argument; the captured target keeps the fragment reachable from this view until unbind
        // removes the listener.
        target.onViewClicked(clicked);
      }
    });
    // imgSearch is bound only as a field with no listener, so here clicks for search come from
    // tvSearch and llSearch further down.
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvHometrain = Utils.findRequiredViewAsType(source, R.id.tv_hometrain, "field 'tvHometrain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jingpintuijian, "field 'llJingpintuijian' and method 'onViewClicked'");
    target.llJingpintuijian = Utils.castView(view, R.id.ll_jingpintuijian, "field 'llJingpintuijian'", LinearLayout.class);
    llJingpintuijianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remenzhibo, "field 'llRemenzhibo' and method 'onViewClicked'");
    target.llRemenzhibo = Utils.castView(view, R.id.ll_remenzhibo, "field 'llRemenzhibo'", LinearLayout.class);
    llRemenzhiboClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Cast to LinearLayout like the other ll_ ids; if the layout uses a different container class,
    // castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.ll_jingpinpeixun, "field 'llJingpinpeixun' and method 'onViewClicked'");
    target.llJingpinpeixun = Utils.castView(view, R.id.ll_jingpinpeixun, "field 'llJingpinpeixun'", LinearLayout.class);
    llJingpinpeixunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wangqihuigu, "field 'llWangqihuigu' and method 'onViewClicked'");
    target.llWangqihuigu = Utils.castView(view, R.id.ll_wangqihuigu, "field 'llWangqihuigu'", LinearLayout.class);
    llWangqihuiguClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gengduokecheng, "field 'llGengduokecheng' and method 'onViewClicked'");
    target.llGengduokecheng = Utils.castView(view, R.id.ll_gengduokecheng, "field 'llGengduokecheng'", LinearLayout.class);
    llGengduokechengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_introduce, "field 'llIntroduce' and method 'onViewClicked'");
    target.llIntroduce = Utils.castView(view, R.id.ll_introduce, "field 'llIntroduce'", LinearLayout.class);
    llIntroduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    llMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvSearch and the next view, llSearch, both forward to the same handler, so a search action
    // may arrive from either of them.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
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
    // The a, b and c images are each clickable, while their matching text views further down get
    // no listener.
    view = Utils.findRequiredView(source, R.id.img_jingpintuijiana, "field 'imgJingpintuijiana' and method 'onViewClicked'");
    target.imgJingpintuijiana = Utils.castView(view, R.id.img_jingpintuijiana, "field 'imgJingpintuijiana'", ImageView.class);
    imgJingpintuijianaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jingpintuijianb, "field 'imgJingpintuijianb' and method 'onViewClicked'");
    target.imgJingpintuijianb = Utils.castView(view, R.id.img_jingpintuijianb, "field 'imgJingpintuijianb'", ImageView.class);
    imgJingpintuijianbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jingpintuijianc, "field 'imgJingpintuijianc' and method 'onViewClicked'");
    target.imgJingpintuijianc = Utils.castView(view, R.id.img_jingpintuijianc, "field 'imgJingpintuijianc'", ImageView.class);
    imgJingpintuijiancClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_remenzhiboa, "field 'imgRemenzhiboa' and method 'onViewClicked'");
    target.imgRemenzhiboa = Utils.castView(view, R.id.img_remenzhiboa, "field 'imgRemenzhiboa'", ImageView.class);
    imgRemenzhiboaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_remenzhibob, "field 'imgRemenzhibob' and method 'onViewClicked'");
    target.imgRemenzhibob = Utils.castView(view, R.id.img_remenzhibob, "field 'imgRemenzhibob'", ImageView.class);
    imgRemenzhibobClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two peixun image slots are wired here; their name, number, time and catname text views
    // are bound later as display-only fields.
    view = Utils.findRequiredView(source, R.id.img_jingpinpeixuna, "field 'imgJingpinpeixuna' and method 'onViewClicked'");
    target.imgJingpinpeixuna = Utils.castView(view, R.id.img_jingpinpeixuna, "field 'imgJingpinpeixuna'", ImageView.class);
    imgJingpinpeixunaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jingpinpeixunb, "field 'imgJingpinpeixunb' and method 'onViewClicked'");
    target.imgJingpinpeixunb = Utils.castView(view, R.id.img_jingpinpeixunb, "field 'imgJingpinpeixunb'", ImageView.class);
    imgJingpinpeixunbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on, all 17 views are display-only: bound by type, with no listener and no kept
    // reference.
    target.img_baoming = Utils.findRequiredViewAsType(source, R.id.img_baoming, "field 'img_baoming'", ImageView.class);
    target.tvJingpintuijiana = Utils.findRequiredViewAsType(source, R.id.tv_jingpintuijiana, "field 'tvJingpintuijiana'", TextView.class);
    target.tvJingpintuijianb = Utils.findRequiredViewAsType(source, R.id.tv_jingpintuijianb, "field 'tvJingpintuijianb'", TextView.class);
    target.tvJingpintuijianc = Utils.findRequiredViewAsType(source, R.id.tv_jingpintuijianc, "field 'tvJingpintuijianc'", TextView.class);
    target.tvRemenzhiboa = Utils.findRequiredViewAsType(source, R.id.tv_remenzhiboa, "field 'tvRemenzhiboa'", TextView.class);
    target.tvRemenzhibob = Utils.findRequiredViewAsType(source, R.id.tv_remenzhibob, "field 'tvRemenzhibob'", TextView.class);
    target.jingpinpeixunCatnamea = Utils.findRequiredViewAsType(source, R.id.jingpinpeixun_catnamea, "field 'jingpinpeixunCatnamea'", TextView.class);
    target.tvJingpinpeixunNamea = Utils.findRequiredViewAsType(source, R.id.tv_jingpinpeixun_namea, "field 'tvJingpinpeixunNamea'", TextView.class);
    target.tvJingpinpeixunNuma = Utils.findRequiredViewAsType(source, R.id.tv_jingpinpeixun_numa, "field 'tvJingpinpeixunNuma'", TextView.class);
    target.tvJingpinpeixunTimea = Utils.findRequiredViewAsType(source, R.id.tv_jingpinpeixun_timea, "field 'tvJingpinpeixunTimea'", TextView.class);
    target.jingpinpeixunCatnameb = Utils.findRequiredViewAsType(source, R.id.jingpinpeixun_catnameb, "field 'jingpinpeixunCatnameb'", TextView.class);
    target.tvJingpinpeixunNameb = Utils.findRequiredViewAsType(source, R.id.tv_jingpinpeixun_nameb, "field 'tvJingpinpeixunNameb'", TextView.class);
    target.tvJingpinpeixunNumb = Utils.findRequiredViewAsType(source, R.id.tv_jingpinpeixun_numb, "field 'tvJingpinpeixunNumb'", TextView.class);
    target.tvJingpinpeixunTimeb = Utils.findRequiredViewAsType(source, R.id.tv_jingpinpeixun_timeb, "field 'tvJingpinpeixunTimeb'", TextView.class);
    // Both lists are bound as RecyclerView even though their ids start with rl_; a layout using
    // another class for them makes the cast throw.
    target.rl_wangqihuigu = Utils.findRequiredViewAsType(source, R.id.rl_wangqihuigu, "field 'rl_wangqihuigu'", RecyclerView.class);
    target.rl_gengduokecheng = Utils.findRequiredViewAsType(source, R.id.rl_gengduokecheng, "field 'rl_gengduokecheng'", RecyclerView.class);
    // sr is bound last, so it is set only if all 37 earlier lookups succeeded.
    target.sr = Utils.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The target is copied and this.target nulled before any clearing, so a repeated call throws
    // here instead of running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 38 fields in constructor order; a field bound there but missing here keeps a view
    // alive after the fragment's layout is gone.
    target.banner = null;
    target.ll_baoming = null;
    target.imgSearch = null;
    target.llTop = null;
    target.tvHometrain = null;
    target.llJingpintuijian = null;
    target.llRemenzhibo = null;
    target.llJingpinpeixun = null;
    target.llWangqihuigu = null;
    target.llGengduokecheng = null;
    target.llIntroduce = null;
    target.llMessage = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.imgJingpintuijiana = null;
    target.imgJingpintuijianb = null;
    target.imgJingpintuijianc = null;
    target.imgRemenzhiboa = null;
    target.imgRemenzhibob = null;
    target.imgJingpinpeixuna = null;
    target.imgJingpinpeixunb = null;
    target.img_baoming = null;
    target.tvJingpintuijiana = null;
    target.tvJingpintuijianb = null;
    target.tvJingpintuijianc = null;
    target.tvRemenzhiboa = null;
    target.tvRemenzhibob = null;
    target.jingpinpeixunCatnamea = null;
    target.tvJingpinpeixunNamea = null;
    target.tvJingpinpeixunNuma = null;
    target.tvJingpinpeixunTimea = null;
    target.jingpinpeixunCatnameb = null;
    target.tvJingpinpeixunNameb = null;
    target.tvJingpinpeixunNumb = null;
    target.tvJingpinpeixunTimeb = null;
    target.rl_wangqihuigu = null;
    target.rl_gengduokecheng = null;
    target.sr = null;

    // Removing each listener breaks the view-to-fragment link held through the captured target;
    // the kept references are needed because the fragment fields above are already null.
    llBaomingClickView.setOnClickListener(null);
    llBaomingClickView = null;
    llJingpintuijianClickView.setOnClickListener(null);
    llJingpintuijianClickView = null;
    llRemenzhiboClickView.setOnClickListener(null);
    llRemenzhiboClickView = null;
    llJingpinpeixunClickView.setOnClickListener(null);
    llJingpinpeixunClickView = null;
    llWangqihuiguClickView.setOnClickListener(null);
    llWangqihuiguClickView = null;
    llGengduokechengClickView.setOnClickListener(null);
    llGengduokechengClickView = null;
    llIntroduceClickView.setOnClickListener(null);
    llIntroduceClickView = null;
    llMessageClickView.setOnClickListener(null);
    llMessageClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    llSearchClickView.setOnClickListener(null);
    llSearchClickView = null;
    imgJingpintuijianaClickView.setOnClickListener(null);
    imgJingpintuijianaClickView = null;
    imgJingpintuijianbClickView.setOnClickListener(null);
    imgJingpintuijianbClickView = null;
    imgJingpintuijiancClickView.setOnClickListener(null);
    imgJingpintuijiancClickView = null;
    imgRemenzhiboaClickView.setOnClickListener(null);
    imgRemenzhiboaClickView = null;
    imgRemenzhibobClickView.setOnClickListener(null);
    imgRemenzhibobClickView = null;
    imgJingpinpeixunaClickView.setOnClickListener(null);
    imgJingpinpeixunaClickView = null;
    // Adding a clickable view means a new reference field, a listener in the constructor and a
    // matching pair here, or the view keeps its listener after unbind.
    imgJingpinpeixunbClickView.setOnClickListener(null);
    imgJingpinpeixunbClickView = null;
  }
}
