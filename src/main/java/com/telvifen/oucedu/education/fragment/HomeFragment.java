/*
 * Builds the home screen from a server-side configuration list. getBanners posts for that
 * configuration, empties and refills a set of parallel string lists chosen by each entry's id,
 * starts the banner carousel and stores a few counts and a URL through PrefsManager. It then calls
 * initHome, which fills the fixed recommendation, live and training slots and requests two
 * training lists by dash-joined ids, and it calls loadGengDuoData(1) for the two-column course
 * grid. A pull-down reruns this whole chain, while a pull-up asks for the next grid page; the
 * pageIndex field is shared between the refresh listener and the grid callbacks. onViewClicked
 * turns taps into detail screens, web pages, EventBus tab switches or a pre-registration popup,
 * using the ids that the configuration left in the lists.
 */
package com.telvifen.oucedu.education.fragment;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.MainActivity;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.adapter.HomegengduoAdapter;
import com.telvifen.oucedu.education.adapter.HomewangqihuiguAdapter;
import com.telvifen.oucedu.education.api.home.GengduoListAPI;
import com.telvifen.oucedu.education.api.home.GetPeizhiAPI;
import com.telvifen.oucedu.education.api.home.HomeTrainingListAPI;
import com.telvifen.oucedu.education.api.home.YuBaoMingStatusAPI;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.elite.EliteDetailActivity_Aliyun;
import com.telvifen.oucedu.education.home.NewBaomingActivity;
import com.telvifen.oucedu.education.home.NewBaomingStepActivity;
import com.telvifen.oucedu.education.home.SearchActivity;
import com.telvifen.oucedu.education.login.LoginActivity;
import com.telvifen.oucedu.education.mine.activity.MessageActivity;
import com.telvifen.oucedu.education.model.GengduoKeCheng;
import com.telvifen.oucedu.education.model.HomeTrain;
import com.telvifen.oucedu.education.model.Peizhi;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.GlideImageLoader;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.GlideRoundTransform;
import com.telvifen.oucedu.education.web.WebURL;
import com.telvifen.oucedu.education.web.WebViewActivity;
import com.hz.lib.views.FullyGridLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import org.greenrobot.eventbus.EventBus;

import top.onehundred.ppapi.APIListener;

/**
 * 功能：首页
 * 思路：
 * 1.上方
 * 2.中间为大图片轮播
 * 3.精品推荐（三张图片）点击跳转链接——最下方置顶课程页面修改
 * 4.热门直播：两张图片
 * 5.精品培训（两张图片，以及点击跳转）
 * 6.往期回顾（）
 * 7.更多课程（表格）
 * 8.login
 */
public class HomeFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @BindView(R.id.img_jingpintuijiana)
    ImageView imgJingpintuijiana;
    @BindView(R.id.tv_jingpintuijiana)
    TextView tvJingpintuijiana;
    @BindView(R.id.ll_jingpintuijian)
    LinearLayout llJingpintuijian;
    @BindView(R.id.img_jingpintuijianb)
    ImageView imgJingpintuijianb;
    @BindView(R.id.tv_jingpintuijianb)
    TextView tvJingpintuijianb;
    @BindView(R.id.img_jingpintuijianc)
    ImageView imgJingpintuijianc;
    @BindView(R.id.tv_jingpintuijianc)
    TextView tvJingpintuijianc;
    @BindView(R.id.img_remenzhiboa)
    ImageView imgRemenzhiboa;
    @BindView(R.id.tv_remenzhiboa)
    TextView tvRemenzhiboa;
    @BindView(R.id.img_remenzhibob)
    ImageView imgRemenzhibob;
    @BindView(R.id.tv_remenzhibob)
    TextView tvRemenzhibob;
    @BindView(R.id.ll_remenzhibo)
    LinearLayout llRemenzhibo;
    @BindView(R.id.img_jingpinpeixuna)
    ImageView imgJingpinpeixuna;
    @BindView(R.id.tv_jingpinpeixuna_namea)
    TextView tvJingpinpeixunNamea;
    @BindView(R.id.tv_jingpinpeixuna_numa)
    TextView tvJingpinpeixunNuma;
    @BindView(R.id.tv_jingpinpeixuna_timea)
    TextView tvJingpinpeixunTimea;
    @BindView(R.id.tv_jingpinpeixuna_catnamea)
    TextView jingpinpeixunCatnamea;
    @BindView(R.id.ll_jingpinpeixun)
    LinearLayout llJingpinpeixun;
    @BindView(R.id.img_jingpinpeixunb)
    ImageView imgJingpinpeixunb;
    @BindView(R.id.tv_jingpinpeixunb_namea)
    TextView tvJingpinpeixunNameb;
    @BindView(R.id.tv_jingpinpeixunb_numa)
    TextView tvJingpinpeixunNumb;
    @BindView(R.id.tv_jingpinpeixunb_timea)
    TextView tvJingpinpeixunTimeb;
    @BindView(R.id.tv_jingpinpeixunb_catnamea)
    TextView jingpinpeixunCatnameb;
    @BindView(R.id.ll_wangqihuigu)
    LinearLayout llWangqihuigu;
    @BindView(R.id.ll_gengduokecheng)
    LinearLayout llGengduokecheng;
    @BindView(R.id.ll_baoming)
    LinearLayout ll_baoming;
    @BindView(R.id.img_baoming)
    ImageView img_baoming;
    @BindView(R.id.tv_hometrain)
    TextView tvHometrain;
    @BindView(R.id.rl_wangqihuigu)
    RecyclerView rl_wangqihuigu;
    @BindView(R.id.rl_gengduokecheng)
    RecyclerView rl_gengduokecheng;

    /**
     * Filled with four image addresses by initView, but emptied at the start of every
     * configuration response before the carousel reads it.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Full image URLs for the carousel, built as LUNBO_BASE_URL plus each image value of entry
     * "3"; position i here is meant to match position i in bannersId.
     */
    private List<String> banners = new ArrayList<>();
    /**
     * Article ids from entry "3"; the banner click listener reads the id at the tapped slide's
     * position.
     */
    private List<String> bannersId = new ArrayList<>();
    /**
     * Course ids from entry "5"; the three recommendation taps read positions 0, 1 and 2.
     */
    private List<String> jingpinkechengId = new ArrayList<>();
    /**
     * Image names from entry "5"; initHome prefixes the first three with LUNBO_BASE_URL.
     */
    private List<String> jingpinkechengImg = new ArrayList<>();
    /**
     * Titles from entry "5"; initHome writes the first three into the recommendation captions.
     */
    private List<String> jingpinkechengName = new ArrayList<>();
    private List<String> remenzhiboId = new ArrayList<>();
    /**
     * Image names from entry "6"; initHome loads only the first two into the live slots.
     */
    private List<String> remenzhiboImg = new ArrayList<>();
    private List<String> remenzhiboName = new ArrayList<>();
    /**
     * Training ids from entry "7" with empty values skipped; once the training list arrives,
     * initHome replaces the contents with the ids of the two items the server returned.
     */
    private List<String> jingpinpeixunId = new ArrayList<>();
    /**
     * Image names from entry "7"; positions 0 and 1 feed both the training slots and the header
     * image passed to the detail page.
     */
    private List<String> jingpinpeixunImg = new ArrayList<>();
    /**
     * Past-review ids from entry "8", with empty values skipped; they are joined for the second
     * training request.
     */
    private List<String> wangqihuiguId = new ArrayList<>();
    /**
     * Past-review images from entry "8", kept only where the id at the same position is non-empty,
     * so this list stays aligned with wangqihuiguId.
     */
    private List<String> wangqihuiguImg = new ArrayList<>();
    private List<String> gengduokechengId = new ArrayList<>();
    /**
     * Image names from entry "9"; passed to HomegengduoAdapter together with the course list when
     * page 1 is built.
     */
    private List<String> gengduokechengImg = new ArrayList<>();
    /**
     * Training items from the first initHome request; positions 0 and 1 fill the two training
     * cards.
     */
    private List<HomeTrain> homeTrains;
    /**
     * Starts at 1, grows as load-more runs and goes back to 1 on refresh.
     */
    private int pageIndex = 1;
    /**
     * Replaced by the past-review response and handed to HomewangqihuiguAdapter.
     */
    private List<HomeTrain> wangqihuigu = new ArrayList<>();
    /**
     * Stays null until page 1 of the grid has loaded; onLoadMore uses null to decide whether to
     * ask for page 1 again.
     */
    private HomegengduoAdapter homegengduoAdapter;
    /**
     * The course list from page 1; later pages are appended to it and the adapter is then
     * notified.
     */
    private List<GengduoKeCheng> gengduoKeChengs;
    /**
     * Page address from entry "2"; it stays null until a configuration response has been parsed,
     * and the introduce tap passes it on as it is.
     */
    private String introduceUrl;

    /**
     * Prefix joined to every image name that the configuration returns.
     */
    private String LUNBO_BASE_URL = "https://course.portal.example/Upload/App/";
    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    /**
     * Image name from entry "4", shown in the pre-registration slot.
     */
    private String yubaomingImg;
    /**
     * The popup most recently built by showYubaomingDialog; its close and background listeners
     * dismiss it through this field.
     */
    private PopupWindow popupWindow;
    /**
     * Recomputed on each training tap from the stored user; it is an empty string when there is no
     * user or no card number.
     */
    private String ac_idCardNumber;
    /**
     * Recomputed on each training tap; it is an empty string when there is no user or the stored
     * token is null or empty.
     */
    private String token;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding has to come before initView, because initView configures sr and banner right
        // away.
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        Common.fitStatusBar(llTop, 8);
        initView();
        initRX();
        return view;
    }

    /**
     * RxPermissions emits a single Boolean for the whole request, true only when storage read,
     * storage write and camera are all granted; any denial shows a centered toast.
     */
    private void initRX() {
        RxPermissions rxPermissions = new RxPermissions(this);
        Observable<Boolean> observable = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        observable.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {

                if (!granted) {
                    ToastUtil.Toastcenter(getContext(), "没有权限无法下载文件");
                }

            }
        });
    }

    /**
     * Starts the configuration load and then wires the refresh layout and the banner clicks; the
     * refresh listener is the only other place getBanners is called.
     */
    private void initView() {
        getBanners();
        imgs.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1535002007593&di=9d05dce0a0888d4957c325a5459991db&imgtype=0&src=http%3A%2F%2Fimg3.duitang.com%2Fuploads%2Fitem%2F201602%2F04%2F20160204221712_cF3mf.thumb.700_0.jpeg");
        imgs.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1534912905610&di=3e06053302d0d58f0616ff837e824aff&imgtype=0&src=http%3A%2F%2Fimg4.duitang.com%2Fuploads%2Fitem%2F201508%2F22%2F20150822100237_sNmjA.thumb.700_0.jpeg");
        imgs.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1534912905606&di=67e28986ba2723dfae48d8007a1e4465&imgtype=0&src=http%3A%2F%2Fim g4.duitang.com%2Fuploads%2Fitem%2F201208%2F26%2F20120826163720_QN5XE.thumb.700_0.jpeg");
        imgs.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1534912905596&di=5c4275b5e7341aa2f1b0c650fa1bba33&imgtype=0&src=http%3A%2F%2Fimg17.3lian.com%2Fd%2Ffile%2F201702%2F08%2F5d7778fc02f7340387ef458879538a5e.jpg");
        List<String> strings = new ArrayList<>();
        strings.add("1");
        strings.add("1");
        strings.add("1");
        strings.add("1");

        sr.setEnableOverScrollBounce(true);
        sr.setEnableFooterTranslationContent(true);
        sr.setEnableFooterFollowWhenLoadFinished(true);
        sr.setEnableOverScrollDrag(true);
        // With auto load-more off, onLoadMore runs only on an explicit pull-up past the end of the
        // content.
        sr.setEnableAutoLoadMore(false);
        sr.setEnableNestedScroll(true);
        sr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {//加载更多
                // The field is advanced before the request and passed by value, so the callback
                // checks the page it asked for, not a later value of the field. Until page 1 has
                // succeeded, a pull-up asks for page 1.
                pageIndex = homegengduoAdapter == null ? 1 : pageIndex + 1;
                loadGengDuoData(pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {//刷新数据

                // A refresh resets the page counter and reloads the config; getBanners then chains
                // to initHome and to page 1 of the course grid.
                pageIndex = 1;
                getBanners();
            }
        });

        //设置广告点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String newUrl = "";

                Log.e("新闻", bannersId.get(position) + "size" + position);
                String art_id = bannersId.get(position);
                newUrl = "http://peixun.portal.example/html5/view/news/news.html?art_id=" + art_id;
                WebViewActivity.intentTo(getContext(), "新闻", newUrl);
            }
        });

    }

    /**
     * The parameter shadows the field, so the callbacks compare the requested page with the
     * field's current value. Page 1 builds a new grid; later pages append. Example: after a
     * refresh, getBanners calls this with 1; a pull-up then moves the field to 2 and requests page
     * 2, and an empty page 2 ends load-more.
     */
    private void loadGengDuoData(final int pageIndex) {
        final GengduoListAPI gengduoListAPI = new GengduoListAPI(getContext());
        gengduoListAPI.page = pageIndex;
        gengduoListAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String jsonData) {
                // The view may already be destroyed when the response arrives; ButterKnife has
                // then cleared sr and the other bound fields.
                if (sr == null) {
                    return;
                }
                // Both finish calls run on every success while the views are bound, because this
                // method answers a load-more
                // and also the page-1 reload that follows a refresh.
                sr.finishLoadMore();
                sr.finishRefresh();
                if (pageIndex == 1) {
                    gengduoKeChengs = gengduoListAPI.infoList;
                    // Page 1 rebuilds the layout manager and the adapter each time, which drops
                    // whatever a refresh left in the grid.
                    rl_gengduokecheng.setLayoutManager(new FullyGridLayoutManager(getContext(), 2));
                    homegengduoAdapter = new HomegengduoAdapter(gengduoKeChengs,"1",gengduokechengImg);
                    rl_gengduokecheng.setAdapter(homegengduoAdapter);
                    // The plain adapter set just above is wrapped for alpha and then scale
                    // animation and replaced; homegengduoAdapter is still the one notified on
                    // later pages.
                    AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(homegengduoAdapter);
                    ScaleInAnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(alphaAdapter);
                    rl_gengduokecheng.setAdapter(scaleAdapter);
                    rl_gengduokecheng.setItemAnimator(new SlideInLeftAnimator());
                    rl_gengduokecheng.setHasFixedSize(true);
                    // Nested scrolling is turned off so the grid scrolls with the page inside the
                    // refresh layout instead of on its own.
                    rl_gengduokecheng.setNestedScrollingEnabled(false);
                } else {
                    //提示信息
                    gengduoKeChengs.addAll(gengduoListAPI.infoList);
                    homegengduoAdapter.notifyDataSetChanged();
                    // A page with no items marks the footer as having no more data, so further
                    // pull-ups stop requesting.
                    if (gengduoListAPI.infoList.size() <= 0) {
                        sr.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFail(int resultCode, String msg) {
                if (sr == null) {
                    return;
                }
                sr.finishLoadMore();
                sr.finishRefresh();
                // Rolls back only a failed page above 1 while the field still holds that page.
                // Example: the field is 3 and page 3 fails, so the field becomes 2 and the next
                // pull-up retries page 3; if a refresh has meanwhile reset the field to 1, it is
                // left alone.
                if (pageIndex > 1 && HomeFragment.this.pageIndex == pageIndex) {
                    HomeFragment.this.pageIndex--;
                }
                ToastUtil.Toastcenter(getContext(), msg);
            }
        });
    }

    /**
     * Posts for the configuration list and dispatches each entry by its id string. Inside an
     * entry, Value position 0 carries ids, position 1 images and position 2 names, or else a
     * single url or count at position 0.
     */
    private void getBanners() {
        final GetPeizhiAPI getPeizhiAPI = new GetPeizhiAPI(getContext());
        getPeizhiAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String jsonData) {
                // From the first configuration response on, this overrides the footer-follow
                // setting made in initView.
                sr.setEnableFooterFollowWhenLoadFinished(false);
                // Ends the pull-down spinner as soon as the configuration arrives; loadGengDuoData
                // calls finishRefresh again once page 1 of the grid is in.
                sr.finishRefresh();
                // These lists are emptied before each response is parsed, so their contents
                // come only from the latest config.
                imgs.clear();
                banners.clear();
                wangqihuiguImg.clear();
                wangqihuiguId.clear();
                bannersId.clear();
                jingpinkechengId.clear();
                jingpinkechengImg.clear();
                jingpinkechengName.clear();
                remenzhiboId.clear();
                remenzhiboImg.clear();
                remenzhiboName.clear();
                jingpinpeixunId.clear();
                jingpinpeixunImg.clear();
                gengduokechengId.clear();
                gengduokechengImg.clear();

                // Entries with an id not matched below are ignored. If several entries share an
                // id, each of them appends to the same lists.
                for (int i = 0; i < getPeizhiAPI.PeizhiList.size(); i++) {

                    if (getPeizhiAPI.PeizhiList.get(i).id.equals("3")) {//首页轮播配置
                        for (int j = 0; j < getPeizhiAPI.PeizhiList.get(i).Value.get(0).id.size(); j++) {

                            bannersId.add(getPeizhiAPI.PeizhiList.get(i).Value.get(0).id.get(j).Val);
                        }
                        List<Peizhi.ValueBean.ImgBean> list = getPeizhiAPI.PeizhiList.get(i).Value.get(1).img;
                        for (int b = 0; b < list.size(); b++) {
                            banners.add(LUNBO_BASE_URL + list.get(b).Val);
                        }
                        // The carousel is set up and started again on every configuration
                        // response, so a refresh restarts it with the new images.
                        banner.setImageLoader(new GlideImageLoader());
                        //设置轮播样式
                        banner.setBannerStyle(1);
                        //设置轮播动画
                        banner.setBannerAnimation(Transformer.Default);
                        //设置自动轮播时间
                        banner.setDelayTime(5000);
                        // 设置轮播图
                        if (banners != null && banners.size() != 0) {
                            banner.setImages(banners);
                        } else {
                            banner.setImages(imgs);
                        }
                        //设置是否自动轮播
                        banner.isAutoPlay(true);
                        banner.start();
                    } else if (getPeizhiAPI.PeizhiList.get(i).id.equals("2")) {//微介绍配置
                        // Takes the first url of the entry as the introduction page.
                        introduceUrl = getPeizhiAPI.PeizhiList.get(i).Value.get(0).url.get(0).Val;
                    } else if (getPeizhiAPI.PeizhiList.get(i).id.equals("4")) {//预报名图片
                        yubaomingImg = getPeizhiAPI.PeizhiList.get(i).Value.get(0).img.get(0).Val;
                        RequestOptions options = new RequestOptions();
                        // Center crop with a default pre-registration image shown until the
                        // download finishes.
                        options.transform(new CenterCrop()).placeholder(R.mipmap.default_yubaoming);
                        Glide.with(getContext()).load(LUNBO_BASE_URL + yubaomingImg).apply(options).into(img_baoming);
                    } else if (getPeizhiAPI.PeizhiList.get(i).id.equals("5")) {//精品课程推荐ID与图片

                        for (int j = 0; j < getPeizhiAPI.PeizhiList.get(i).Value.get(0).id.size(); j++) {
                            jingpinkechengId.add(getPeizhiAPI.PeizhiList.get(i).Value.get(0).id.get(j).Val);
                        }
                        for (int k = 0; k < getPeizhiAPI.PeizhiList.get(i).Value.get(1).img.size(); k++) {
                            jingpinkechengImg.add(getPeizhiAPI.PeizhiList.get(i).Value.get(1).img.get(k).Val);//精品课程图片
                            Log.e("testtt", getPeizhiAPI.PeizhiList.get(i).Value.get(1).img.get(k).Val);
                        }
                        for (int k = 0; k < getPeizhiAPI.PeizhiList.get(i).Value.get(2).name.size(); k++) {
                            jingpinkechengName.add(getPeizhiAPI.PeizhiList.get(i).Value.get(2).name.get(k).Val);
                        }
                    } else if (getPeizhiAPI.PeizhiList.get(i).id.equals("6")) {//直播推荐课程ID与标题

                        for (int j = 0; j < getPeizhiAPI.PeizhiList.get(i).Value.get(0).id.size(); j++) {
                            remenzhiboId.add(getPeizhiAPI.PeizhiList.get(i).Value.get(0).id.get(j).Val);
                        }
                        for (int s = 0; s < getPeizhiAPI.PeizhiList.get(i).Value.get(1).img.size(); s++) {
                            remenzhiboImg.add(getPeizhiAPI.PeizhiList.get(i).Value.get(1).img.get(s).Val);
                        }
                        for (int k = 0; k < getPeizhiAPI.PeizhiList.get(i).Value.get(2).name.size(); k++) {
                            remenzhiboName.add(getPeizhiAPI.PeizhiList.get(i).Value.get(2).name.get(k).Val);
                        }

                    } else if (getPeizhiAPI.PeizhiList.get(i).id.equals("7")) {//精品培训课程ID与图片

                        for (int d = 0; d < getPeizhiAPI.PeizhiList.get(i).Value.get(0).id.size(); d++) {
                            // Empty ids are dropped so the dash-joined request string in initHome
                            // has no empty segments.
                            if (!getPeizhiAPI.PeizhiList.get(i).Value.get(0).id.get(d).Val.equals("")) {
                                jingpinpeixunId.add(getPeizhiAPI.PeizhiList.get(i).Value.get(0).id.get(d).Val);
                            }
                        }
                        for (int k = 0; k < getPeizhiAPI.PeizhiList.get(i).Value.get(1).img.size(); k++) {
                            jingpinpeixunImg.add(getPeizhiAPI.PeizhiList.get(i).Value.get(1).img.get(k).Val);
                        }

                    } else if (getPeizhiAPI.PeizhiList.get(i).id.equals("8")) {//往期回顾

                        for (int d = 0; d < getPeizhiAPI.PeizhiList.get(i).Value.get(0).id.size(); d++) {
                            if (!getPeizhiAPI.PeizhiList.get(i).Value.get(0).id.get(d).Val.equals("")) {
                                wangqihuiguId.add(getPeizhiAPI.PeizhiList.get(i).Value.get(0).id.get(d).Val);
                            }
                        }
                        for (int e = 0; e < getPeizhiAPI.PeizhiList.get(i).Value.get(1).img.size(); e++) {
                            // Reads the id at the same position as the image, so an image is
                            // dropped whenever its id is empty.
                            if (!getPeizhiAPI.PeizhiList.get(i).Value.get(0).id.get(e).Val.equals("")) {
                                wangqihuiguImg.add(getPeizhiAPI.PeizhiList.get(i).Value.get(1).img.get(e).Val);

                            }
                        }
                        Log.e("fucktest", "往期回顾" + wangqihuiguId.toString());
                    } else if (getPeizhiAPI.PeizhiList.get(i).id.equals("9")) {//更多课程ID
                        for (int q = 0; q < getPeizhiAPI.PeizhiList.get(i).Value.get(0).id.size(); q++) {
                            gengduokechengId.add(getPeizhiAPI.PeizhiList.get(i).Value.get(0).id.get(q).Val);
                        }
                        for (int q = 0; q < getPeizhiAPI.PeizhiList.get(i).Value.get(1).img.size(); q++) {
                            gengduokechengImg.add(getPeizhiAPI.PeizhiList.get(i).Value.get(1).img.get(q).Val);
                        }
                    }else if (getPeizhiAPI.PeizhiList.get(i).id.equals("14")) {//课程培训
                        // Entries "14", "16" and "18" each persist the first count value of their
                        // entry through PrefsManager.
                        PrefsManager.saveTrainLoadingCount(getPeizhiAPI.PeizhiList.get(i).Value.get(0).count.get(0).Val);
                    }else if (getPeizhiAPI.PeizhiList.get(i).id.equals("16")) {//直播
                        PrefsManager.saveLiveLoadingCount(getPeizhiAPI.PeizhiList.get(i).Value.get(0).count.get(0).Val);
                    }else if (getPeizhiAPI.PeizhiList.get(i).id.equals("18")) {//精品
                        PrefsManager.saveEliteLoadingCount(getPeizhiAPI.PeizhiList.get(i).Value.get(0).count.get(0).Val);
                    }else if (getPeizhiAPI.PeizhiList.get(i).id.equals("11")) {//培训介绍
                        // Entry "11" persists the first url value of its entry through
                        // PrefsManager as the training introduction.
                        PrefsManager.saveTrainIntrodution(getPeizhiAPI.PeizhiList.get(i).Value.get(0).url.get(0).Val);
                    }
                }
                // Runs after the loop because initHome reads the lists just filled; the grid then
                // restarts at page 1.
                initHome();


                loadGengDuoData(1);

            }

            @Override
            public void onFail(int resultCode, String msg) {
                // Only the spinner and a toast; the lists keep what the previous response put in
                // them.
                if (sr != null) {
                    sr.finishRefresh();
                }
                ToastUtil.Toastcenter(getContext(), msg);
            }
        });
    }

    /**
     * Requires at least three recommendation images and titles, and at least two live and two
     * training images, because fixed positions are read. The rounded transform and placeholder
     * apply only to the recommendation images.
     */
    private void initHome() {
        RequestOptions options = new RequestOptions();
        options.transform(new GlideRoundTransform()).placeholder(R.mipmap.default_elite_pic);
        //精品推荐
        Glide.with(getContext()).load(LUNBO_BASE_URL + jingpinkechengImg.get(0)).apply(options).into(imgJingpintuijiana);
        Glide.with(getContext()).load(LUNBO_BASE_URL + jingpinkechengImg.get(1)).apply(options).into(imgJingpintuijianb);
        Glide.with(getContext()).load(LUNBO_BASE_URL + jingpinkechengImg.get(2)).apply(options).into(imgJingpintuijianc);
        tvJingpintuijiana.setText(jingpinkechengName.get(0));
        tvJingpintuijianb.setText(jingpinkechengName.get(1));
        tvJingpintuijianc.setText(jingpinkechengName.get(2));
        //热门直播
        Glide.with(getContext()).load(LUNBO_BASE_URL + remenzhiboImg.get(0)).into(imgRemenzhiboa);
        Glide.with(getContext()).load(LUNBO_BASE_URL + remenzhiboImg.get(1)).into(imgRemenzhibob);
        //精品培训
        Glide.with(getContext()).load(LUNBO_BASE_URL + jingpinpeixunImg.get(0)).into(imgJingpinpeixuna);
        Glide.with(getContext()).load(LUNBO_BASE_URL + jingpinpeixunImg.get(1)).into(imgJingpinpeixunb);

        final HomeTrainingListAPI homeTrainingListAPI = new HomeTrainingListAPI(getContext());
        // Joins the ids with a dash and no trailing dash; for example, ids "12" and "15" give
        // "12-15", a single id gives just that id, and an empty list gives an empty string.
        String ids = "";
        for (int i = 0; i < jingpinpeixunId.size(); i++) {
            if (i == jingpinpeixunId.size() - 1) {
                ids += jingpinpeixunId.get(i);
            } else {
                ids += jingpinpeixunId.get(i) + "-";
            }
        }
        Log.e("fucktest", "精品培训" + jingpinpeixunId.size());
        homeTrainingListAPI.ids = ids;
        Log.e("trainhome", ids);
        homeTrainingListAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String jsonData) {
                // Expects at least two items back, in the order the cards show them: item 0 fills
                // the first card and item 1 the second.
                homeTrains = homeTrainingListAPI.infoList;
                tvJingpinpeixunNamea.setText(homeTrains.get(0).name);
                tvJingpinpeixunNameb.setText(homeTrains.get(1).name);
                tvJingpinpeixunNuma.setText("观看人数： " + homeTrains.get(0).bmNum);
                tvJingpinpeixunNumb.setText("观看人数： " + homeTrains.get(1).bmNum);
                tvJingpinpeixunTimea.setText(homeTrains.get(0).begin_date);
                tvJingpinpeixunTimeb.setText(homeTrains.get(1).begin_date);
                jingpinpeixunCatnamea.setText(homeTrains.get(0).cat_name);
                jingpinpeixunCatnameb.setText(homeTrains.get(1).cat_name);
                // The configured ids are swapped for the returned ones, so a later training tap
                // opens the item whose card was filled, while the images still come from the
                // configuration.
                jingpinpeixunId.clear();
                jingpinpeixunId.add(homeTrains.get(0).id);
                jingpinpeixunId.add(homeTrains.get(1).id);

            }

            @Override
            public void onFail(int resultCode, String msg) {
                ToastUtil.Toastcenter(getContext(), msg);
            }
        }, "train");
        //往期回顾
        final HomeTrainingListAPI homeTrainingListAPI2 = new HomeTrainingListAPI(getContext());
        String ids2 = "";
        // Same dash join as above, built from the past-review ids.
        for (int i = 0; i < wangqihuiguId.size(); i++) {
            if (i == wangqihuiguId.size() - 1) {
                ids2 += wangqihuiguId.get(i);
            } else {
                ids2 += wangqihuiguId.get(i) + "-";
            }

        }
        homeTrainingListAPI2.ids = ids2;
        homeTrainingListAPI2.doGet(new APIListener() {
            @Override
            public void onSuccess(String jsonData) {
                // The images passed next to this list are matched to items by position inside
                // HomewangqihuiguAdapter.
                wangqihuigu = homeTrainingListAPI2.infoList;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rl_wangqihuigu.setLayoutManager(linearLayoutManager);
                rl_wangqihuigu.setAdapter(new HomewangqihuiguAdapter(wangqihuigu, wangqihuiguImg));
                rl_wangqihuigu.setHasFixedSize(true);
                rl_wangqihuigu.setNestedScrollingEnabled(false);
            }

            @Override
            public void onFail(int resultCode, String msg) {
                ToastUtil.Toastcenter(getContext(), msg);
            }
        }, "train");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.ll_baoming, R.id.ll_search, R.id.ll_message, R.id.tv_search, R.id.ll_introduce, R.id.img_jingpintuijiana, R.id.img_jingpintuijianb, R.id.img_jingpintuijianc, R.id.img_remenzhiboa, R.id.img_remenzhibob, R.id.ll_remenzhibo, R.id.img_jingpinpeixuna, R.id.img_jingpinpeixunb, R.id.ll_jingpinpeixun, R.id.ll_wangqihuigu, R.id.ll_gengduokecheng, R.id.ll_jingpintuijian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
            case R.id.ll_search:
                SearchActivity.intentTo(getContext());
                break;
            case R.id.ll_introduce:
                WebViewActivity.intentTo(getContext(), "介绍", introduceUrl);
                break;
            case R.id.img_jingpintuijiana:
                // The recommended courses open only for a stored user; otherwise the login dialog
                // from Common is shown.
                if (PrefsManager.getUser() != null) {
                    EliteDetailActivity_Aliyun.intentTo(getContext(), jingpinkechengId.get(0));
                } else {
                    Common.initLoginDialog(getContext());
                }
                break;
            case R.id.img_jingpintuijianb:
                if (PrefsManager.getUser() != null) {
                    EliteDetailActivity_Aliyun.intentTo(getContext(), jingpinkechengId.get(1));
                } else {
                    Common.initLoginDialog(getContext());
                }
                break;
            case R.id.img_jingpintuijianc:
                if (PrefsManager.getUser() != null) {
                    EliteDetailActivity_Aliyun.intentTo(getContext(), jingpinkechengId.get(2));
                } else {
                    Common.initLoginDialog(getContext());
                }
                break;
            case R.id.img_remenzhiboa:
                // The two live images start MainActivity with 3, while the live header below posts
                // an EVENT_INDEX event with 3 instead.
                MainActivity.intentTo(getContext(), 3);

                break;
            case R.id.img_remenzhibob:
                MainActivity.intentTo(getContext(), 3);

                break;
            case R.id.ll_remenzhibo:
                EventBus.getDefault().post(new Event(Event.EVENT_INDEX, 3));
                break;
            case R.id.img_jingpinpeixuna:
                // Both values fall back to empty strings, so a guest still gets a page address.
                // Example: with training id 7 and no user, the query is ?id=7&user_id=&token=.
                if (PrefsManager.getUser() != null && PrefsManager.getUser().Ac_IDCardNumber != null && !PrefsManager.getUser().Ac_IDCardNumber.equals("")) {
                    ac_idCardNumber = PrefsManager.getUser().Ac_IDCardNumber;
                } else {
                    ac_idCardNumber = "";
                }
                if (PrefsManager.getUser() != null && PrefsManager.getToken() != null && !PrefsManager.getToken().equals("")) {
                    token = PrefsManager.getToken();
                } else {
                    token = "";
                }

                // The user_id parameter carries the card number, and the first training image is
                // passed along as the page image.
                String url1 = WebURL.trainDetail() + "?id=" + jingpinpeixunId.get(0)+"&user_id="+ ac_idCardNumber + "&token=" + token;
                WebViewActivity.intentTo(getContext(), "培训详情", url1, LUNBO_BASE_URL + jingpinpeixunImg.get(0));
                break;
            case R.id.img_jingpinpeixunb:
                if (PrefsManager.getUser() != null && PrefsManager.getUser().Ac_IDCardNumber != null && !PrefsManager.getUser().Ac_IDCardNumber.equals("")) {
                    ac_idCardNumber = PrefsManager.getUser().Ac_IDCardNumber;
                } else {
                    ac_idCardNumber = "";
                }
                if (PrefsManager.getUser() != null && PrefsManager.getToken() != null && !PrefsManager.getToken().equals("")) {
                    token = PrefsManager.getToken();
                } else {
                    token = "";
                }

                String url2 = WebURL.trainDetail() + "?id=" + jingpinpeixunId.get(1)+"&user_id="+ ac_idCardNumber + "&token=" + token;
                WebViewActivity.intentTo(getContext(), "培训详情", url2, LUNBO_BASE_URL + jingpinpeixunImg.get(1));
                break;
            case R.id.ll_jingpinpeixun:
                EventBus.getDefault().post(new Event(Event.EVENT_INDEX, 2));
                break;
            case R.id.ll_wangqihuigu:
                EventBus.getDefault().post(new Event(Event.EVENT_INDEX, 2));
                break;
            case R.id.ll_gengduokecheng:
                EventBus.getDefault().post(new Event(Event.EVENT_INDEX, 1));
                break;
            case R.id.ll_jingpintuijian:
                // Two events are posted in this order: EVENT_TO_JINGPIN with "jp" first, then
                // EVENT_INDEX with 1.
                EventBus.getDefault().post(new Event(Event.EVENT_TO_JINGPIN, "jp"));
                EventBus.getDefault().post(new Event(Event.EVENT_INDEX, 1));
                break;
            case R.id.ll_baoming:
                // Pre-registration needs a user for whom isLogin() is true and whose Ac_Type is
                // not "peixun8"; a missing user goes to LoginActivity.
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                    if (!PrefsManager.getUser().Ac_Type.equals("peixun8")) {
                        showYubaomingDialog();

                    } else {
                        ToastUtil.Toastcenter(getContext(), "培训用户暂不支持预报名");
                    }

                } else {
                    LoginActivity.intentTo(getContext(), "登录");

                }

                break;
            case R.id.ll_message:
                // Messages need a stored user; unlike the recommendation taps, a guest gets a
                // toast rather than a login screen.
                if (PrefsManager.getUser() != null) {
                    MessageActivity.intentTo(getContext(), "我的消息");
                } else {
                    ToastUtil.Toastcenter(getContext(), "请先登录");
                }

                break;
            default:
                break;
        }
    }


    /**
     * Shows a full-screen, focusable popup that asks for a name and an id number and then checks
     * pre-registration status. The close icon and the root layout both dismiss it, and dismissing
     * sets the activity window alpha back to 1.
     */
    private void showYubaomingDialog() {
        View contentview = LayoutInflater.from(getContext()).inflate(R.layout.pop_yubaoming, null);
        final EditText edt_name = (EditText) contentview.findViewById(R.id.et_name);
        final EditText edt_idcard = (EditText) contentview.findViewById(R.id.et_id_card);
        Button button = (Button) contentview.findViewById(R.id.btn_baoming);
        ImageView close = (ImageView) contentview.findViewById(R.id.img_close);
        RelativeLayout rl_parent = (RelativeLayout) contentview.findViewById(R.id.rl_parent);
        //创建尺寸-宽高充满屏幕,具有焦点的
        popupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //出入动画
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        //显示在中间
        popupWindow.showAtLocation(contentview, Gravity.CENTER, 0, 0);
        //设置获取焦点
        popupWindow.setFocusable(true);
        //设置可触摸
        popupWindow.setTouchable(true);
        //设置界面透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点击外部，popupwindow消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                //恢复背景透明度
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming is used only for the emptiness check; the API receives the text exactly
                // as typed.
                if (!edt_name.getText().toString().trim().equals("") && !edt_idcard.getText().toString().trim().equals("")) {
                    final YuBaoMingStatusAPI yuBaoMingStatusAPI = new YuBaoMingStatusAPI(getContext());
                    yuBaoMingStatusAPI.sfzh = edt_idcard.getText().toString();
                    yuBaoMingStatusAPI.xm = edt_name.getText().toString();
                    yuBaoMingStatusAPI.doGet(new APIListener() {
                        @Override
                        public void onSuccess(String jsonData) {
                            // A YBM value of "1" passes the whole status object to the step
                            // screen; any other value starts a new registration.
                            if (yuBaoMingStatusAPI.yuBaomingStatus.YBM.equals("1")) {
                                //已报名，显示报名状态
                                NewBaomingStepActivity.intentTo(getContext(), "报名状态", yuBaoMingStatusAPI.yuBaomingStatus);
                            } else { //未报名，进行报名流程
                                NewBaomingActivity.intentTo(getContext(), "学生报名");
                            }

                        }

                        @Override
                        public void onFail(int resultCode, String msg) {
                            ToastUtil.Toastcenter(getContext(), msg);
                        }
                    });

                } else {
                    ToastUtil.Toastcenter(getContext(), "姓名、证件号不能为空");
                }

            }
        });
    }

}
