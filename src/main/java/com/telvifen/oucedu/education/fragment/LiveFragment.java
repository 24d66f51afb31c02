/*
 * Builds the live-lesson screen: it binds views, sets the title bar, prepares the search-bar slide
 * animations, loads filter data that fills the sort and category lists and the banner, and sets up
 * a two-page ViewPager with a tab strip. The search keyword and the chosen sort and category are
 * not applied here. Each is posted as an Event on the default EventBus for any subscriber. The
 * sort and category popups report back through the listener interfaces this class implements,
 * which update the labels, the remembered positions and the selected state. onCreateView binds
 * views before any setup touches them, and onDestroyView releases them.
 */
package com.telvifen.oucedu.education.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.live.LiveInfilterAPI;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.dialog.LiveCatePopWindow;
import com.telvifen.oucedu.education.dialog.LiveSortPopWindow;
import com.telvifen.oucedu.education.live.LiveListFragment;
import com.telvifen.oucedu.education.live.LiveListFragmentB;
import com.telvifen.oucedu.education.live.LivePagerAdapter;
import com.telvifen.oucedu.education.model.LiveInfilter;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.GlideImageLoader;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.LiveCateView;
import com.telvifen.oucedu.education.view.LiveSortView;
import com.telvifen.oucedu.education.view.TitleView;
import com.hz.lib.utils.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.onehundred.ppapi.APIListener;

/**
 * A simple {@link Fragment} subclass.
 */
public class LiveFragment extends BaseFragment implements LiveSortPopWindow.OnSortDismissListener, LiveSortView.Livesort, LiveCatePopWindow.OnCateDismissListener, LiveCateView.LiveCate {

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public LiveFragment() {
    }


    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;


    /**
     * Holds the child fragment manager, so the pager pages are nested in this fragment.
     */
    private FragmentManager mFragmentManager;
    /**
     * Null until the filter request succeeds; then it holds the parsed response.
     */
    private LiveInfilter liveInfilter;
    private List<LiveInfilter.ImgBean> Img = new ArrayList<>();
    /**
     * After a successful load, index 0 is a synthetic default entry and the server entries follow.
     * The positions sent to and received from the sort popup index into this list.
     */
    private List<LiveInfilter.LiveSortTypeBean> sortList = new ArrayList<>();
    /**
     * Same layout as sortList: a synthetic entry at index 0, then the server's live types.
     */
    private List<LiveInfilter.LiveTypeBean> liveTypeList = new ArrayList<>();

    /**
     * Both are created in initView and must exist before the search icon, cancel or search action
     * is used.
     */
    private TranslateAnimation mShowAnim, HiddenAmin;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.clear_text)
    ImageView clearText;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.tv_cate)
    TextView tv_cate;
    @BindView(R.id.ll_house_filter)
    LinearLayout llHouseFilter;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Set by bind in onCreateView and used once in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Parallel to bannersid: index i of both lists comes from the same Img entry.
     */
    private List<String> banners = new ArrayList<>();
    private List<String> bannersid = new ArrayList<>();
    /**
     * Prefix joined to each image's relative path to form the banner image URL.
     */
    private String LUNBO_BASE_URL = "https://course.example/Upload/App/";
    /**
     * Remembered choices, passed to the popups so they can mark the current one. They start at 0,
     * the synthetic default entry.
     */
    private int selectedSortPosition = 0;
    private int selectedCatePosition = 0;
    /**
     * Passed as-is to both popups' makePopupWindow.
     */
    public String acreage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, container, false);
        // Must run before any bound field is used below. The Unbinder it returns is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        Common.fitStatusBar(titleview, 4);
        titleview.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        titleview.setTitle("直播");
        titleview.getLeftImageButton().setVisibility(View.GONE);
        // initView builds the animations the click handlers need. initFilter only starts an
        // asynchronous request. initTablayout needs viewPager and tabLayout already bound.
        initView();
        initFilter();
        initTablayout();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Returning false for others leaves
                // them to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //收起键盘
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    /*收起搜索栏并按关键字搜索*/
                    llSearch.startAnimation(HiddenAmin);
                    llSearch.setVisibility(View.GONE);
                    img_search.setVisibility(View.VISIBLE);
                    // The raw keyword, possibly empty, goes to subscribers under
                    // EVENT_TO_LIVE_NAME. The search itself happens elsewhere.
                    EventBus.getDefault().post(new Event(Event.EVENT_TO_LIVE_NAME, textView.getText().toString()));
                    return true;
                }
                return false;
            }
        });
        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown on any change, including when the text is set to empty.
                clearText.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return view;
    }

    private void initFilter() {
        // The callback runs after the request completes, possibly after this fragment's view is
        // gone.
        LiveInfilterAPI liveInfilterAPI = new LiveInfilterAPI(getContext());
        liveInfilterAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                liveInfilter = liveInfilterAPI.liveInfilter;
                Img = liveInfilter.Img;
                // A preselected entry with an empty key is prepended, so position 0 stands for the
                // default ordering.
                LiveInfilter.LiveSortTypeBean sortdefault = new LiveInfilter.LiveSortTypeBean();
                sortdefault.isselected = true;
                sortdefault.key = "";
                sortdefault.value = "默认";
                // The lists are cleared first so a repeated successful load does not duplicate
                // entries.
                sortList.clear();
                sortList.add(sortdefault);
                sortList.addAll(liveInfilter.LiveSortType);
                LiveInfilter.LiveTypeBean typedefault = new LiveInfilter.LiveTypeBean();
                typedefault.isselected = true;
                typedefault.key = "";
                typedefault.value = "全部";
                liveTypeList.clear();
                liveTypeList.add(typedefault);
                liveTypeList.addAll(liveInfilter.LiveType);
                banners.clear();
                bannersid.clear();
                // For example, two Img entries with imgUrl a.jpg and b.jpg give banners =
                // [prefix+a.jpg, prefix+b.jpg], and bannersid holds their two webUrl values in the
                // same order.
                for (int i = 0; i < Img.size(); i++) {
                    banners.add(LUNBO_BASE_URL + Img.get(i).imgUrl);
                    bannersid.add(Img.get(i).webUrl);
                }
                // After onDestroyView, unbind sets banner to null, so a response arriving late
                // stops here instead of touching a destroyed view.
                if (banner == null) {
                    return;
                }
                banner.setImageLoader(new GlideImageLoader());
                //设置banner样式
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                //设置轮播样式
                banner.setBannerAnimation(Transformer.Default);
                //设置轮播时间
                banner.setDelayTime(5000);
                if (banners == null || banners.size() == 0) {
                    banner.setImages(banners);
                } else {
                    banner.setImages(banners);
                }
                //banner设置方法全部调用完毕时最后调用
                banner.isAutoPlay(true);
                banner.start();
            }

            @Override
            public void onFail(int code, String err_msg) {

            }
        });
    }

    private void initView() {
        // Slides from one full width to the left (-1.0 of its own width) to its resting place over
        // 300 ms, with no vertical movement.
        mShowAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAnim.setDuration(300);

        // The reverse of mShowAnim: it moves from its resting place to one full width left.
        HiddenAmin = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        HiddenAmin.setDuration(300);
    }

    private void initTablayout() {
        // The order of the titles must match fragmentList: the first title labels fragment1 and
        // the second labels fragment2. Each page also receives its title under the "key" argument.
        String[] titles = {"正在进行", "往期回顾"};
        mFragmentManager = getChildFragmentManager();
        List<Fragment> fragmentList = new ArrayList<>();
        LiveListFragment fragment1 = new LiveListFragment();
        Bundle args = new Bundle();
        args.putString("key", "正在进行");
        fragment1.setArguments(args);
        fragmentList.add(fragment1);
        LiveListFragmentB fragment2 = new LiveListFragmentB();
        Bundle args2 = new Bundle();
        args2.putString("key", "往期回顾");
        fragment2.setArguments(args2);
        fragmentList.add(fragment2);
        viewPager.setAdapter(new LivePagerAdapter(mFragmentManager, fragmentList));
        // The title count must equal the adapter's page count, which is 2 here.
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field and detaches click listeners, so asynchronous callbacks that run
        // later must check views for null.
        unbinder.unbind();
    }

    @OnClick({R.id.clear_text, R.id.img_search, R.id.tv_cancel, R.id.ll_search, R.id.tv_sort, R.id.tv_cate})
    public void onViewClicked(View view) {
        // One handler serves six views, told apart by view id.
        switch (view.getId()) {
            case R.id.clear_text:
                etKeyword.setText("");
                break;
            case R.id.img_search:
                // Starts the slide-in, shows the bar, hides the search icon and requests the
                // keyboard for the field.
                llSearch.startAnimation(mShowAnim);
                llSearch.setVisibility(View.VISIBLE);
                img_search.setVisibility(View.GONE);
                StringUtils.showSoftInputFromWindow(etKeyword);
                break;
            case R.id.ll_search:
                StringUtils.showSoftInputFromWindow(etKeyword);
                break;
            case R.id.tv_cancel:
                // Reverses the search-icon branch and also empties the keyword. That clearing
                // fires the text watcher, which shows the clear icon.
                llSearch.startAnimation(HiddenAmin);
                llSearch.setVisibility(View.GONE);
                img_search.setVisibility(View.VISIBLE);
                etKeyword.setText("");
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Uses the field's window token to hide the keyboard. The search-action path
                // instead calls toggleSoftInput.
                imm.hideSoftInputFromWindow(etKeyword.getWindowToken(), 0);
                break;
            case R.id.tv_sort:
                // This fragment is registered as both the dismiss listener and the selection
                // callback. selectedSortPosition lets the popup mark the current choice. The
                // label's selected state mirrors the popup's status and is reset in sortDismiss.
                LiveSortPopWindow liveSortPopWindow = LiveSortPopWindow.getInstance();
                liveSortPopWindow.setOnDismissListener(this);
                liveSortPopWindow.makePopupWindow(getActivity(), llHouseFilter, R.layout.dialog_view_livesort, R.color.colorWhite, sortList, this, acreage, selectedSortPosition);
                liveSortPopWindow.showLocationWithAnimation(getActivity(), tv_sort, 0, 0);
                tv_sort.setSelected(liveSortPopWindow.getPopWindowStatus());
                break;
            case R.id.tv_cate:
                // Same flow as the sort branch, using liveTypeList and selectedCatePosition.
                LiveCatePopWindow liveCatePopWindow = LiveCatePopWindow.getInstance();
                liveCatePopWindow.setOnDismissListener(this);
                liveCatePopWindow.makePopupWindow(getActivity(), llHouseFilter, R.layout.dialog_view_livecate, R.color.colorWhite, liveTypeList, this, acreage, selectedCatePosition);
                liveCatePopWindow.showLocationWithAnimation(getActivity(), tv_cate, 0, 0);
                tv_cate.setSelected(liveCatePopWindow.getPopWindowStatus());
                break;
        }
    }



    @Override
    public void cateDismiss() {
        tv_cate.setSelected(false);
    }

    @Override
    public void sortDismiss() {
        tv_sort.setSelected(false);
    }

    @Override
    public void cateSelectedPosition(int position, String selectedbrief, String key) {
        selectedCatePosition = position;
        tv_cate.setText(selectedbrief);
        EventBus.getDefault().post(new Event(Event.EVENT_TO_LIVE_CATE, key));
    }

    @Override
    public void sortSelectedPosition(int position, String selectedbrief, String key) {
        selectedSortPosition = position;
        tv_sort.setText(selectedbrief);
        EventBus.getDefault().post(new Event(Event.EVENT_TO_LIVE_SORT, key));
    }

    @Override
    public void cateSelected(String brief) {

    }

    @Override
    public void sortSelected(String brief) {

    }
}
