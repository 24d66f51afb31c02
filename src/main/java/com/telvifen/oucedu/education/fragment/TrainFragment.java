/*
 * Builds the training home screen: a title bar, an image banner, a slide-in keyword search bar,
 * two filter dropdowns and a tab pager with one list page per course category. onCreateView binds
 * the views and then starts two requests that may finish in either order. The filter request fills
 * the sort, sign-up status and category lists and builds the tabs. The banner request turns image
 * paths into full URLs and starts the banner. Keyword, sort id and status id are not applied here;
 * they are posted on the default EventBus as Event objects, and the popup windows report choices
 * back through the interfaces this class implements.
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
import com.telvifen.oucedu.education.adapter.TrainAdapter;
import com.telvifen.oucedu.education.api.train.TrainFilterAPI;
import com.telvifen.oucedu.education.api.train.TrainMainAPI;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.dialog.TimePopWindow;
import com.telvifen.oucedu.education.dialog.TypePopWindow;
import com.telvifen.oucedu.education.model.train.TrainCatsInfo;
import com.telvifen.oucedu.education.model.train.TrainFilterInfo;
import com.telvifen.oucedu.education.model.train.TrainInfo;
import com.telvifen.oucedu.education.model.train.TrainMainInfo;
import com.telvifen.oucedu.education.model.train.TrainSortTypeInfo;
import com.telvifen.oucedu.education.model.train.TrainStatusTypeInfo;
import com.telvifen.oucedu.education.model.train.TypeAdapter;
import com.telvifen.oucedu.education.train.ContactInformationActivity;
import com.telvifen.oucedu.education.train.TrainIntroduceActivity;
import com.telvifen.oucedu.education.train.TrainListFragment;
import com.telvifen.oucedu.education.train.TrainPagerTabAdapter;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.GlideImageLoader;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.TimeView;
import com.telvifen.oucedu.education.view.TitleView;
import com.telvifen.oucedu.education.view.TypeView;
import com.hz.lib.utils.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.onehundred.ppapi.APIListener;

/**
 * The same instance is passed to both popups in onViewClicked, both as their dismiss listener and
 * as their selection callback.
 */
public class TrainFragment extends BaseFragment implements TimePopWindow.OnTimeDismissListener, TypePopWindow.OnTypeDismissListener, TimeView.Time, TypeView.Type{

    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Holds only the last page made by initTablayout; every page also goes into the adapter's
     * list.
     */
    TrainListFragment fragment;
    FragmentManager mFragmentManager;
    @BindView(R.id.banner_train)
    Banner bannerTrain;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    Unbinder unbinder;
    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.ll_house_filter)
    LinearLayout llFilter;
    @BindView(R.id.clear_text)
    ImageView clear_text;
    /**
     * Slide the search bar in from, and back out to, one full width to its left over 300 ms; both
     * are built once in search().
     */
    private TranslateAnimation mShowAnim, HiddenAnim;

    /**
     * Passed to the popups as the preselected row; they stay -1 because nothing here assigns them.
     */
    private int selectedMorePosition = -1;
    private int selectedContactPosition = -1;
    /**
     * Replaced by the filter response; until it arrives, the popups receive these empty lists.
     */
    private List<TrainSortTypeInfo> sortSelect = new ArrayList<>();
    TypeAdapter typeAdapter;

    /**
     * Last chosen sort and status labels, handed back to the popups on each open; null until a
     * choice is made.
     */
    public String strTime;
    public String strType;
    private List<TrainStatusTypeInfo> statusSelect = new ArrayList<>();//报名状态

    private List<TrainCatsInfo> catsSelect = new ArrayList<>();//课程分类


    TrainMainAPI trainBannerAPI; //培训首页banner
    private List<String> imgs = new ArrayList<>();//banner图片
    private List<TrainMainInfo> trainMainInfoList = new ArrayList<>();//banner实体类集合

    private List<TrainFilterInfo> trainFilterInfoList = new ArrayList<>(); //排序、报名状态、课程分类
    private List<TrainInfo> trainList = new ArrayList<>();//课程列表
    TrainFilterAPI trainFilterAPI; //排序、报名状态、课程分类
    private TrainAdapter trainAdapter;
    private int pageIndex = 1; //默认起始页码
    public String cat_id = ""; //分类id
    public String bm_id = "";//报名方式id
    /**
     * Set by the popup callbacks; the same ids are also posted to the list pages.
     */
    public String sort_id = "";
    /**
     * Parallel lists rebuilt by initTablayout: index i holds the tab title and the category id for
     * page i.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<String> catsIdList = new ArrayList<>();
    /**
     * Last submitted search text; pages built later by initTablayout are created with it.
     */
    private String keyWord = "";
    private String LUNBO_BASE_URL = "https://media.example/Upload/App/";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_train, container, false);
        // Binding has to happen before initView, which reads the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        loadData();
        initBannerData();//初始化轮播数据
        //轮播点击事件
        bannerTrain.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Passes the whole banner list plus the clicked image's relative path, read from
                // the first entry's Img list, the same list fillBanner drew from, so banner
                // positions match indices.
                ContactInformationActivity.intentTo(getContext(), trainMainInfoList,trainMainInfoList.get(0).Img.get(position).imgUrl);
            }
        });
        return view;
    }

    private void initView() {
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        Common.fitStatusBar(titleview, 4);
        titleview.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        titleview.setTitle("培训");
        titleview.getLeftImageButton().setVisibility(View.GONE);

        //搜索框
        search();
    }

    private void search() {

        // X moves from -1.0 to 0 of the bar's own width, so the bar enters from the left; Y stays
        // fixed.
        mShowAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAnim.setDuration(300);
        HiddenAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        HiddenAnim.setDuration(300);
        //EditText监听事件
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits; returning false leaves other actions
                // to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    keyWord = v.getText().toString();
                    // The keyword is posted rather than applied here; listeners of
                    // EVENT_TRAINKEYWORD receive it, and an empty field posts an empty keyword.
                    EventBus.getDefault().post(new Event(Event.EVENT_TRAINKEYWORD, keyWord));
                    llSearch.startAnimation(HiddenAnim);
                    llSearch.setVisibility(View.GONE);
                    ivSearch.setVisibility(View.VISIBLE);
                    return true;
                }
                return false;
            }
        });

        //EditText输入字符变化
        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon becomes visible on any edit, even one that empties the field;
                // nothing here hides it again.
                clear_text.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void loadData() {
        initFilter();
    }

    private void initFilter() {
        trainFilterAPI = new TrainFilterAPI(getContext());
        trainFilterAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The response can arrive after onDestroyView has nulled the bound views; a null
                // pager means the view is gone, so nothing is built.
                if (viewPager == null) {
                    return;
                }
                trainFilterInfoList.clear();
                // Takes over the API object's own list; only its first element's sort, bmstate and
                // cats lists are read.
                trainFilterInfoList = trainFilterAPI.trainFilterInfoList;

                sortSelect = trainFilterInfoList.get(0).sort;//排序
                statusSelect = trainFilterInfoList.get(0).bmstate;//报名状态
                catsSelect = trainFilterInfoList.get(0).cats;//课程分类
                initTablayout(catsSelect);
            }

            @Override
            public void onFail(int code, String error) {
                ToastUtil.Toastcenter(getContext(), "网络有误");
            }
        }, "train");

    }

    private void initBannerData() {
        trainBannerAPI = new TrainMainAPI(getContext());
        trainBannerAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // Same guard as the filter callback: skip filling when the view was already
                // released.
                if (bannerTrain == null) {
                    return;
                }
                trainMainInfoList = trainBannerAPI.trainMainInfoList;
                fillBanner();
            }

            @Override
            public void onFail(int code, String error) {
                ToastUtil.Toastcenter(getContext(), "轮播图请求失败");
            }
        });
    }

    private void fillBanner() {
        imgs.clear();
        // For example, paths a.jpg and b.jpg become the prefix plus a.jpg, then the prefix plus
        // b.jpg, in the order the banner shows them.
        for (int i = 0; i < trainMainInfoList.get(0).Img.size(); i++) {
            imgs.add(LUNBO_BASE_URL + trainMainInfoList.get(0).Img.get(i).imgUrl);
        }
        // Auto-plays with a five-second delay and the default transition over the full URL list.
        bannerTrain.setImageLoader(new GlideImageLoader())
                .setBannerStyle(1)
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(5000)
                .setImages(imgs)
                .isAutoPlay(true)
                .start();
    }

    //TabLayout
    private void initTablayout(List<TrainCatsInfo> catsInfoList) {
        titles.clear();
        catsIdList.clear();
        for (int j = 0; j < catsInfoList.size(); j++) {
            titles.add(catsInfoList.get(j).cat_name);//cat_name:获取分类名字
            catsIdList.add(catsInfoList.get(j).cat_id);//cat_id:获取分类id
        }

        String[] mTitles = (String[]) titles.toArray(new String[titles.size()]);

        // The child manager makes these pages belong to this fragment rather than to the activity.
        mFragmentManager = getChildFragmentManager();
        List<Fragment> mFragments = new ArrayList<>();
        //往集合当中添加fragment
        for (int i = 0; i < titles.size(); i++) {
            // Each page gets its category id and the keyword current when the tabs are built.
            fragment = TrainListFragment.newInstance(catsIdList.get(i), keyWord);
            mFragments.add(fragment);
        }
        // The limit equals the page count, so every page keeps its view while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setAdapter(new TrainPagerTabAdapter(mFragmentManager, mFragments));
        //把ViewPager放到SlidingTabLayout中
        tabLayout.setViewPager(viewPager, mTitles);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is what the request callbacks test for.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_building, R.id.tv_unit, R.id.iv_search, R.id.clear_text, R.id.tv_cancel, R.id.tv_introduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_building: //排序
                // A shared popup, refilled on each open with the current options, label and
                // position, then shown under the sort label; the label's selected state mirrors
                // whether the popup is showing.
                TimePopWindow timePop = TimePopWindow.getInstance();
                timePop.setOnDismissListener(this);
                timePop.makePopupWindow(getActivity(), llFilter, R.layout.item_time_select,
                        R.color.colorWhite, sortSelect, this, strTime, selectedMorePosition);

                timePop.showLocationWithAnimation(getActivity(), tvBuilding, 0, 0);
                tvBuilding.setSelected(timePop.getPopWindowStatus());
                break;
            case R.id.tv_unit: //报名状态
                TypePopWindow typePop = TypePopWindow.getInstance();
                typePop.setOnDismissListener(this);

                typePop.makePopupWindow(getActivity(), llFilter, R.layout.item_train_type,
                        R.color.colorWhite, statusSelect, this, strType, selectedContactPosition);

                typePop.showLocationWithAnimation(getActivity(), tvUnit, 0, 0);
                tvUnit.setSelected(typePop.getPopWindowStatus());

                break;
            //搜索框动画
            case R.id.iv_search:
                // Reverses the submit path: slide the bar in, swap the icon for the bar, then
                // focus the field with the keyboard.
                llSearch.startAnimation(mShowAnim);
                llSearch.setVisibility(View.VISIBLE);
                ivSearch.setVisibility(View.GONE);
                StringUtils.showSoftInputFromWindow(etKeyword);
                break;
            case R.id.clear_text:
                etKeyword.setText("");
                break;
            case R.id.tv_cancel:
                etKeyword.setText("");
                // Posts empty keyword, sort and status values so listeners drop all three filters;
                // the local labels and the keyWord, sort_id and bm_id fields keep their values.
                EventBus.getDefault().post(new Event(Event.EVENT_TRAINKEYWORD, ""));

                EventBus.getDefault().post(new Event(Event.EVENT_TRAINTIME, ""));
                EventBus.getDefault().post(new Event(Event.EVENT_TRAINSIGNUP, ""));

                llSearch.startAnimation(HiddenAnim);
                llSearch.setVisibility(View.GONE);
                InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                ivSearch.setVisibility(View.VISIBLE);
                break;
                //简介
            case R.id.tv_introduce:
                // Opens the intro screen with the stored intro text, or shows the network-error
                // toast when none is stored.
                if (PrefsManager.getTrainIntro() != null) {
                    String houseIntro = PrefsManager.getTrainIntro();
                    TrainIntroduceActivity.intentTo(getContext(), houseIntro);
                }else {
                    ToastUtil.Toastcenter(getContext(),"网络有误");
                }
                break;
        }
    }

    @Override
    public void timeDismiss() {
        // Resets the label's look when the popup closes, whether or not a choice was made.
        tvBuilding.setSelected(false);
    }

    @Override
    public void typeDismiss() {
        tvUnit.setSelected(false);
    }

    @Override
    public void timeSelected(String value) {
        tvBuilding.setSelected(false);
    }

    @Override
    public void timeSelectedPosition(int position, String value, String sortId) {
        tvBuilding.setText(value);
        sort_id = sortId;
        strTime = value;
        // Writes the chosen label back at that position in the filter data, the same list the
        // popup receives as sortSelect, since both come from the first filter entry; this needs
        // the filter request to have succeeded.
        trainFilterAPI.trainFilterInfoList.get(0).sort.get(position).name = strTime;
        // EVENT_TRAINTIME carries the sort id, not the label.
        EventBus.getDefault().post(new Event(Event.EVENT_TRAINTIME, sortId));
    }

    @Override
    public void typeSelected(String value) {
        tvUnit.setSelected(false);
    }

    @Override
    public void typeSelectedPosition(int position, String value, String bmId) {
        tvUnit.setText(value);
        bm_id = bmId;
        strType = value;
        // Same write-back as for sorting, into the bmstate list that statusSelect also refers to;
        // the event carries the status id.
        trainFilterAPI.trainFilterInfoList.get(0).bmstate.get(position).name = strType;
        EventBus.getDefault().post(new Event(Event.EVENT_TRAINSIGNUP, bmId));
    }
}
