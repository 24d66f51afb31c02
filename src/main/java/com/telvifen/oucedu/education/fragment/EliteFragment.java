/*
 * Drives the course home screen: a banner filled from a config request, a paged course list, a
 * keyword search bar that slides in, and three filter pop-ups for course type, major and sort.
 * Filter state lives in courseid, magorid, sortid and courseName. Each selection sets one of these
 * and reloads page 1 through loadData, which posts them with the page number. loadSeq tags each
 * request so that only the newest response changes the list, and pageIndex is rolled back when a
 * later page fails. EventBus registration spans onCreate to onDestroy, and an EVENT_TO_JINGPIN
 * event sets the course type and reloads.
 */
package com.telvifen.oucedu.education.fragment;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.adapter.EliteAdapter;
import com.telvifen.oucedu.education.api.elite.EliteAPI;
import com.telvifen.oucedu.education.api.elite.EliteListAPI;
import com.telvifen.oucedu.education.api.home.GetPeizhiAPI;
import com.telvifen.oucedu.education.dialog.ContactPopWindow;
import com.telvifen.oucedu.education.dialog.MorePopWindow;
import com.telvifen.oucedu.education.dialog.SortPopWindow;
import com.telvifen.oucedu.education.model.Course;
import com.telvifen.oucedu.education.model.Elite;
import com.telvifen.oucedu.education.model.Member;
import com.telvifen.oucedu.education.model.Peizhi;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.GlideImageLoader;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.MoreView;
import com.telvifen.oucedu.education.view.NewContactSelectView;
import com.telvifen.oucedu.education.view.SortView;
import com.telvifen.oucedu.education.view.TitleView;
import com.hz.lib.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.onehundred.ppapi.APIListener;

/**
 * A simple {@link Fragment} subclass.
 */
public class EliteFragment extends Fragment implements MorePopWindow.OnMoreDismissListener,
        MoreView.More, ContactPopWindow.OnMoreDismissListener, NewContactSelectView.Contact, SortPopWindow.OnSortDismissListener,
        SortView.Sort {

    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.tv_kecheng)
    TextView tvkecheng;
    @BindView(R.id.tv_zhuanye)
    TextView tvzhuanye;
    @BindView(R.id.tv_shijian)
    TextView tvshijian;
    @BindView(R.id.rv_elite)
    RecyclerView rv_elite;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.myCoordinatorlayout)
    CoordinatorLayout myCoordinatorlayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.clear_text)
    ImageView clear_text;
    @BindView(R.id.ll_house_filter)
    LinearLayout llHouseFilter;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.img_search)
    ImageView img_search;
    Unbinder unbinder;
    private List<Elite.CourseTypeBean> myselect = new ArrayList<>();
    /**
     * Stays -1 in this class; it is passed as the selected position to both the major pop-up and
     * the sort pop-up.
     */
    private int selectedMorePosition = -1;
    /**
     * The selected course-type entry handed to MorePopWindow. moreSelectedPosition sets it, and
     * EVENT_TO_JINGPIN forces it to 1.
     */
    private  int selectedKechengPosition = 0;
    private List<Member> mymembers = new ArrayList<>();
    private List<Elite.CourseTypeBean> courseTypeBeans = new ArrayList<>();
    private List<Elite.MagorBean> magorBeans = new ArrayList<>();
    private List<Elite.CourseSortTypeBean> courseSortTypeBeans = new ArrayList<>();
    private List<View> viewlists = new ArrayList<>();
    private List<Elite.ImgBean> imgBeans = new ArrayList<>();
    private List<String> imgs = new ArrayList<>();
    /**
     * Together with the next three fields, these filter values start empty and are copied into
     * every list request as they stand.
     */
    private String courseid = "";
    private String magorid = "";
    private String sortid = "";
    private String courseName = "";
    private List<Course> courseList = new ArrayList<>();
    /**
     * Slide the search bar in from the left, or out to the left, by its own width over 300 ms.
     */
    private TranslateAnimation mShowAnim, HiddenAmin;
    public String acreage;
    /**
     * The last page requested. Load-more increments it before the request, a first-page load
     * resets it to 1, and a failed later page decrements it.
     */
    private int pageIndex = 1;
    /**
     * Incremented for each request. A response whose captured number no longer equals this is
     * dropped, so overlapping loads cannot mix pages.
     */
    private int loadSeq;
    private EliteAdapter eliteAdapter;
    private AlphaInAnimationAdapter alphaInAnimationAdapter;
    private List<String> bannersId=new ArrayList<>();
    /**
     * Banner image names from the config response are appended to this prefix to form their URLs.
     */
    private String LUNBO_BASE_URL = "https://course-portal.example/Upload/App/";
    /**
     * Distinct first letters of the majors, in the order of the sorted magorBeans, handed to the
     * major pop-up with the majors.
     */
    private List<String> fristCase=new ArrayList<>();

    public EliteFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the view exists and kept until onDestroy, so events can arrive while
        // the view is gone; onMessageEvent checks for that.
        EventBus.getDefault().register(this);

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_elite, container, false);
        // Kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        Common.fitStatusBar(titleview, 4);
        titleview.setBackgroundColor(this.getResources().getColor(R.color.colorWhite));
        titleview.setTitle("课程首页");
        titleview.getLeftImageButton().setVisibility(View.GONE);
        // This assumes ll_search has a LayoutTransition in its layout; without one,
        // getLayoutTransition returns null and this line throws.
        llSearch.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        initView();
        // The first page is requested here as well; if another page-1 request starts later,
        // loadSeq moves on and this response is ignored.
        loadData(1, 10);
        sr.setEnableOverScrollBounce(true);
        sr.setEnableFooterTranslationContent(true);
        sr.setEnableFooterFollowWhenLoadFinished(true);
        sr.setEnableOverScrollDrag(true);
        // A next page is fetched only by the pull-up gesture, never by simply scrolling to the
        // end.
        sr.setEnableAutoLoadMore(false);
        sr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number advances before the request, and loadData's failure path steps
                // it back.
                pageIndex++;
                loadData(pageIndex, 10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(1,  10);

            }
        });
        return view;
    }

    /**
     * The pageIndex parameter shadows the field, and the callbacks use the parameter to decide
     * between replacing and appending. The size argument is not sent. The request size comes from
     * PrefsManager when it holds a non-empty string, else 10, and a non-numeric stored string
     * makes parseInt throw.
     */
    private void loadData(int pageIndex, int size) {
        // a first-page load restarts paging
        if (pageIndex == 1) {
            this.pageIndex = 1;
        }
        // Captured per call; the callbacks compare it with loadSeq to see whether this is still
        // the newest request.
        final int seq = ++loadSeq;
        ll_empty.setVisibility(View.GONE);
        EliteListAPI eliteListAPI = new EliteListAPI(getContext());
        eliteListAPI.page = pageIndex;
        if(PrefsManager.getEliteLoadingCount()!=null&&!PrefsManager.getEliteLoadingCount().equals("")){
            eliteListAPI.size = Integer.parseInt(PrefsManager.getEliteLoadingCount());
        }else{
            eliteListAPI.size = 10;
        }
        eliteListAPI.course = courseid;
        eliteListAPI.magor = magorid;
        eliteListAPI.sort = sortid;
        eliteListAPI.couserName = courseName;
        Log.e("精品课", "courseid"  + courseid + "       coursename" + courseName);
        eliteListAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String response) {
                // sr is null once the view's bindings are cleared, and seq differs when a newer
                // load has started. Either way the response is discarded.
                if (sr == null || seq != loadSeq) {
                    return;
                }
                sr.finishRefresh();
                sr.finishLoadMore();
                // Page 1 replaces the list and rebuilds the adapter chain: EliteAdapter wrapped
                // first in AlphaInAnimationAdapter and then in ScaleInAnimationAdapter. The plain
                // setAdapter call is superseded right away by the wrapped one.
                if (pageIndex == 1) {
                    courseList = eliteListAPI.courseList;
                    eliteAdapter = new EliteAdapter(courseList);
                    rv_elite.setLayoutManager(new LinearLayoutManager(getContext()));
                    rv_elite.setAdapter(eliteAdapter);
                    alphaInAnimationAdapter = new AlphaInAnimationAdapter(eliteAdapter);
                    rv_elite.setAdapter(new ScaleInAnimationAdapter(alphaInAnimationAdapter));
                    rv_elite.setItemAnimator(new SlideInLeftAnimator());
                    // An empty first page shows the empty view; it was hidden at the start of
                    // every load.
                    if(courseList.size()==0){
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Later pages append to courseList, the list given to EliteAdapter on page 1,
                    // and notify through the alpha wrapper.
                    courseList.addAll(eliteListAPI.courseList);
                    alphaInAnimationAdapter.notifyDataSetChanged();

                    // An empty later page marks the end of the data. The filter handlers call
                    // resetNoMoreData to allow loading more again.
                    if (eliteListAPI.courseList.size() <= 0) {
                        sr.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (sr == null || seq != loadSeq) {
                    return;
                }
                ToastUtil.Toastcenter(getContext(), message);
                sr.finishRefresh();
                sr.finishLoadMore();
                // Undoes the increment from onLoadMore. For example, a failed page 3 sets the
                // field back to 2, so the next pull asks for 3 again.
                if (pageIndex > 1) {
                    EliteFragment.this.pageIndex--;
                }
            }
        });

    }

    private void initView() {
        mShowAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        mShowAnim.setDuration(300);
        HiddenAmin = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        HiddenAmin.setDuration(300);
        // Starts the refresh indicator; the config request's success ends it.
        sr.autoRefresh();
        GetPeizhiAPI getPeizhiAPI = new GetPeizhiAPI(getContext());
        getPeizhiAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String response) {
                sr.finishRefresh();
                for(int a =0;a<getPeizhiAPI.PeizhiList.size();a++) {
                    // Only the config entry with id "17" feeds the banner. Value[0] holds the ids
                    // and Value[1] holds image names, which are appended to LUNBO_BASE_URL.
                    // bannersId and imgs are cleared before they are filled.
                    if (getPeizhiAPI.PeizhiList.get(a).id.equals("17")) {
                        bannersId.clear();
                        imgs.clear();
                        for (int i = 0; i < getPeizhiAPI.PeizhiList.get(a).Value.get(0).id.size(); i++) {
                            bannersId.add(getPeizhiAPI.PeizhiList.get(a).Value.get(0).id.get(i).Val);
                        }
                        List<Peizhi.ValueBean.ImgBean> img = getPeizhiAPI.PeizhiList.get(a).Value.get(1).img;
                        for (int i = 0; i < img.size(); i++) {
                            imgs.add(LUNBO_BASE_URL + img.get(i).Val);
                        }
                        //设置图片加载器
                        banner.setImageLoader(new GlideImageLoader());
                        banner.setBannerStyle(1);
                        banner.setBannerAnimation(Transformer.Default);
                        //设置轮播间隔时间
                        banner.setDelayTime(5000);
                        //设置图片集合
                        banner.setImages(imgs);
                        //设置是否自动轮播（不设置则默认自动）
                        banner.isAutoPlay(true);
                        //banner设置方法全部调用完毕时最后调用
                        banner.start();
                    }
                }

            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.Toastcenter(getContext(), message);

            }
        });
        EliteAPI eliteAPI = new EliteAPI(getContext());
        eliteAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String response) {

                // These replace the filter option lists that the three pop-ups receive. On failure
                // they stay empty.
                imgBeans = eliteAPI.imgBeans;
                courseTypeBeans = eliteAPI.courseTypeBeans;
                magorBeans = eliteAPI.magorBeans;
                courseSortTypeBeans = eliteAPI.courseSortTypeBeans;
                for (int i = 0;i<magorBeans.size();i++){
                    // Each major's first letter must be set before sort(), because the comparator
                    // reads fristCase and a null value would throw.
                    magorBeans.get(i).fristCase = StringUtils.getLetter(magorBeans.get(i).value);
                }
                sort();
                // Walking the majors after sorting adds each letter once, in sorted order;
                // contains stops duplicates.
                for (int i = 0;i<magorBeans.size();i++){
                    Log.e("首字母",magorBeans.get(i).fristCase);
                    if(!fristCase.contains(StringUtils.getLetter(magorBeans.get(i).value))){
                        fristCase.add(StringUtils.getLetter(magorBeans.get(i).value));
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent keyEvent) {
                // 3 is the platform's IME search action (EditorInfo.IME_ACTION_SEARCH); any other
                // editor action is left to the default handling.
                if (actionId == 3) {
                    InputMethodManager imm =
                            (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // The keyword is stored as typed, without trimming; the filter handlers
                    // re-read it trimmed.
                    courseName = tv.getText().toString();
                    llSearch.startAnimation(HiddenAmin);
                    llSearch.setVisibility(View.GONE);
                    img_search.setVisibility(View.VISIBLE);
                    refreshData();
                    return true;
                }
                return false;
            }

        });
        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button shows on any change, including a change to empty text; nothing
                // here hides it.
                clear_text.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Orders majors by first letter, and by full name when the letters match. When o2's letter is
     * "#", o1 is placed after it. For example, "Art" and "Biology" both with letter "A" sort as
     * Art, Biology.
     */
    public void sort(){
    Collections.sort(magorBeans, new Comparator<Elite.MagorBean>() {
        @Override
        public int compare(Elite.MagorBean o1, Elite.MagorBean o2) {
            if(o1.fristCase.equals(o2.fristCase)){
                return o1.value.compareTo(o2.value);
            }else{
                if("#".equals(o2.fristCase)){
                    return 1;
                }else if("#".equals(o2.fristCase)){
                    return -1;
                }
                return o1.fristCase.compareTo(o2.fristCase);
            }
        }
    });
}

    /**
     * Every filter or search change goes through here to reload from page 1.
     */
    private void refreshData() {
        loadData(1, 10);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which is why callbacks and the event handler check sr or
        // tvkecheng for null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread, so views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        switch (event.what) {
            case Event.EVENT_TO_JINGPIN:

                // The filter is stored even when the view is gone, so the first-page load in
                // onCreateView uses it when the view is rebuilt.
                courseid = event.str;
                selectedKechengPosition = 1;
                if (tvkecheng == null) {
                    break;
                }
                tvkecheng.setText("精品课");
                refreshData();
                Log.e("fuck", "onMessageEvent: ");
                break;

        }

    }

    @Override
    public void moreDismiss() {
        tvkecheng.setSelected(false);
    }

    /**
     * Sets the course-type filter and position, picks up the trimmed keyword, then reloads page 1.
     */
    @Override
    public void moreSelectedPosition(int pos, String text,String typeid) {
        tvkecheng.setText(text);
        courseid = typeid;
        selectedKechengPosition = pos;
        courseName = etKeyword.getText().toString().trim();
        refreshData();
        // Clears any earlier end-of-data mark so load-more works for the new filter.
        sr.resetNoMoreData();
    }

    /**
     * Only the major id changes here; selectedMorePosition is left as it is, so the pop-up reopens
     * with -1.
     */
    @Override
    public void contactSelectedPosition(int pos, String text,String typeid) {
        tvzhuanye.setText(text);
        magorid = typeid;
        courseName = etKeyword.getText().toString().trim();
        refreshData();
        sr.resetNoMoreData();
    }

    @Override
    public void contactDismiss() {
        tvzhuanye.setSelected(false);
    }

    @Override
    public void sortDismiss() {
        tvshijian.setSelected(false);
    }

    /**
     * The sort id is applied the same way as the other filters; selectedMorePosition is left
     * unchanged.
     */
    @Override
    public void sortSelectedPosition(int pos, String text,String typeid) {
        tvshijian.setText(text);
        sortid = typeid;
        courseName = etKeyword.getText().toString().trim();
        refreshData();
        sr.resetNoMoreData();

    }

    @OnClick({R.id.tv_kecheng, R.id.tv_zhuanye, R.id.tv_shijian,R.id.clear_text,R.id.tv_cancel,R.id.img_search,R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_text:
                // Clearing the text fires onTextChanged, which shows clear_text again. courseName
                // is not changed, so the list stays as it is until the next search.
                etKeyword.setText("");
                break;
            case R.id.img_search:
                llSearch.startAnimation(mShowAnim);
                llSearch.setVisibility(View.VISIBLE);
                img_search.setVisibility(View.GONE);
                StringUtils.showSoftInputFromWindow(etKeyword);
                break;
            case R.id.tv_cancel:
                // Cancel hides the bar, drops the keyword and reloads page 1 without it.
                llSearch.startAnimation(HiddenAmin);
                llSearch.setVisibility(View.GONE);
                img_search.setVisibility(View.VISIBLE);
                courseName = "";
                etKeyword.setText("");
                refreshData();
                InputMethodManager imm =
                        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.ll_search:
                StringUtils.showSoftInputFromWindow(etKeyword);
                break;
            case R.id.tv_kecheng:
                MorePopWindow morePopWindow = MorePopWindow.getInstance();
                morePopWindow.setOnDismissListener(this);
                morePopWindow.makePopupWindow(getActivity(), llHouseFilter, R.layout.dialog_view_more, R.color.colorWhite
                        , courseTypeBeans, this, acreage,selectedKechengPosition);
                morePopWindow.showLocationWithAnimation(getActivity(), tvkecheng, 0, 0);
                // The tab stays highlighted while the pop-up reports that it is showing;
                // moreDismiss clears the highlight.
                tvkecheng.setSelected(morePopWindow.getPopWindowStatus());
                break;
            case R.id.tv_zhuanye:
                ContactPopWindow morePopWindow1 = ContactPopWindow.getInstance();
                morePopWindow1.setOnDismissListener(this);
                morePopWindow1.makePopupWindow(getActivity(), llHouseFilter, R.layout.dialog_contact, R.color.colorWhite
                        , magorBeans,fristCase, this, acreage,selectedMorePosition);
                morePopWindow1.showLocationWithAnimation(getActivity(), tvzhuanye, 0, 0);
                tvzhuanye.setSelected(morePopWindow1.getPopWindowStatus());
                break;
            case R.id.tv_shijian:
                SortPopWindow morePopWindow2 = SortPopWindow.getInstance();
                morePopWindow2.setOnDismissListener(this);
                morePopWindow2.makePopupWindow(getActivity(), llHouseFilter, R.layout.dialog_view_sort, R.color.colorWhite
                        , courseSortTypeBeans, this, acreage,selectedMorePosition);
                morePopWindow2.showLocationWithAnimation(getActivity(), tvshijian, 0, 0);
                tvshijian.setSelected(morePopWindow2.getPopWindowStatus());
                break;
            default:
                break;
        }
    }

    /**
     * Left empty; this class acts on the course-type choice only in moreSelectedPosition.
     */
    @Override
    public void moreSelected(String area) {
    }

    /**
     * Left empty; the major choice is handled in contactSelectedPosition.
     */
    @Override
    public void contactSelected(String area) {
    }

    /**
     * Left empty; the sort choice is handled in sortSelectedPosition.
     */
    @Override
    public void sortSelected(String acreage) {
    }



}
