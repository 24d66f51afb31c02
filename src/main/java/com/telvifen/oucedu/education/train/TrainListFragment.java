/*
 * Shows a pull-to-refresh, paged list of training items and reloads it whenever a filter event
 * arrives. onCreateView sets the page size, initView sets up the SmartRefreshLayout and loads page
 * 1, and every load goes through loadData. loadData's callback either rebuilds the adapter chain
 * for page 1 or appends later pages. The index field and the empty placeholder's visibility are
 * shared between loadData and the refresh/load-more listener. The fragment registers on the
 * EventBus while its view exists, and onMessageEvent turns sort, sign-up status and keyword events
 * into fresh page-1 requests.
 */
package com.telvifen.oucedu.education.train;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.adapter.TrainAdapter;
import com.telvifen.oucedu.education.api.clock.ClockListAPI;
import com.telvifen.oucedu.education.api.train.TrainingListAPI;
import com.telvifen.oucedu.education.model.train.TrainInfo;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.onehundred.ppapi.APIListener;

public class TrainListFragment extends Fragment {

    /**
     * Rows per request. It is read once in onCreateView from the stored train loading count and
     * defaults to 10 when that value is null or empty.
     */
    private int page_size;
    SmartRefreshLayout sr;
    LinearLayout ll_empty;
    RecyclerView recyclerView;
    NestedScrollView nestedScrollView;
    private List<TrainInfo> infoList = new ArrayList<>();
    private ClockListAPI clockAPI;
    public TrainingListAPI trainingListAPI;
    private AlphaInAnimationAdapter alphaInAnimationAdapter;
    public String user_id;
    TrainAdapter trainAdapter;
    /**
     * Last requested page number, starting at 1. onLoadMore increments it before a request,
     * onRefresh resets it, and a failed later page decrements it so the next pull retries the same
     * page.
     */
    public int index = 1;
    /**
     * The filter fields sort, status and name stay null until an event sets them, and every
     * request copies them as they stand.
     */
    public String sort;
    public String status;
    private String key;
    public String name;
    Unbinder unbinder;

    public TrainListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.common_page_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // A non-empty stored count must parse as an integer; for example "20" gives 20 rows per
        // page, while a non-numeric value makes Integer.parseInt throw.
        if (PrefsManager.getTrainLoadingCount() == null || PrefsManager.getTrainLoadingCount().equals("")) {
            page_size = 10;
        } else
            page_size = Integer.parseInt(PrefsManager.getTrainLoadingCount());
        initView();
        EventBus.getDefault().register(this);
        return rootView;
    }

    private void initView() {
        sr.setEnableOverScrollBounce(true);
        sr.setEnableFooterTranslationContent(true);
        sr.setEnableFooterFollowWhenLoadFinished(true);
        sr.setEnableOverScrollDrag(true);
        // With auto load more off, later pages load only when the user pulls up past the footer.
        sr.setEnableAutoLoadMore(false);
        // Arguments are set by newInstance; without them getArguments() returns null and this line
        // throws.
        key = getArguments().getString("key");
        loadData(1, page_size);
        sr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // The placeholder is visible only after page 1 came back empty, so a pull-up then
                // ends with no more data instead of asking for page 2.
                if (nestedScrollView.getVisibility() == View.GONE) {
                    index++;
                    loadData(index, page_size);
                } else
                    sr.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                index = 1;
                loadData(1, page_size);
            }
        });
    }

    public static TrainListFragment newInstance(String catId, String key) {
        TrainListFragment fragment = new TrainListFragment();
        Bundle args = new Bundle();
        args.putString("cat_id", catId);
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    public void loadData(final int pageIndex, final int pageSize) {
        // Hide the placeholder before each request. onSuccess shows it again only for an empty
        // page 1, and onLoadMore checks that state.
        nestedScrollView.setVisibility(View.GONE);
        trainingListAPI = new TrainingListAPI(getContext());
        trainingListAPI.per_size = pageSize + "";
        trainingListAPI.page_num = pageIndex + "";
        trainingListAPI.cat_id = getArguments().getString("cat_id");
        trainingListAPI.name = name;
        trainingListAPI.sort = sort;
        trainingListAPI.status = status;
        // user_id stays empty unless a stored user is logged in; in that case the request sends
        // that user's Ac_AccName.
        if (PrefsManager.getUser() == null)
            trainingListAPI.user_id = "";
        else if (!PrefsManager.getUser().isLogin()) {
            trainingListAPI.user_id = "";
        } else
            trainingListAPI.user_id = PrefsManager.getUser().Ac_AccName;

        trainingListAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String response) {
                // Page 1 covers the first load, a refresh and any filter change. It replaces the
                // list and rebuilds the adapters, ending with a ScaleInAnimationAdapter around an
                // AlphaInAnimationAdapter around the TrainAdapter.
                if (pageIndex == 1) {
                    infoList = trainingListAPI.infoList;
                    Log.e("courseList", infoList.size() + "");
                    trainAdapter = new TrainAdapter(getContext(), infoList, key);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(trainAdapter);
                    alphaInAnimationAdapter = new AlphaInAnimationAdapter(trainAdapter);
                    recyclerView.setAdapter(new ScaleInAnimationAdapter(alphaInAnimationAdapter));
                    recyclerView.setItemAnimator(new SlideInLeftAnimator());
                    if (infoList.size() == 0) {
                        nestedScrollView.setVisibility(View.VISIBLE);
                        ll_empty.setVisibility(View.VISIBLE);
                        nestedScrollView.setVisibility(View.VISIBLE);
                    } else {
                        ll_empty.setVisibility(View.GONE);
                        nestedScrollView.setVisibility(View.GONE);
                    }

                } else {
                    // Later pages append and notify the alpha wrapper. An empty page marks the
                    // footer as finished; for example, page 3 returning 0 rows stops further
                    // loads.
                    infoList.addAll(trainingListAPI.infoList);
                    alphaInAnimationAdapter.notifyDataSetChanged();
                    if (trainingListAPI.infoList.size() <= 0) {
                        sr.finishLoadMoreWithNoMoreData();
                    }

                }


                // Both finish calls run whichever gesture started the load, so the indicator stops
                // in either case.
                sr.finishRefresh();
                sr.finishLoadMore();
            }

            @Override
            public void onFail(int resultCode, String message) {
                // Undo onLoadMore's increment so index again names the last loaded page; for
                // example, a failed page 3 sets index back to 2.
                if (pageIndex != 1) {
                    index--;
                }
                sr.finishRefresh();
                sr.finishLoadMore();
                // The response can arrive after the fragment has detached, when getContext()
                // returns null.
                if (getContext() != null) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }
        }, "train");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event.what == Event.EVENT_TRAINTIME) {
            sort = event.str;
            loadData(1, page_size);
            Log.e("sort", sort);
        }
        if (event.what == Event.EVENT_TRAINSIGNUP) {
            status = event.str;
            loadData(1, page_size);
        }
        if (event.what == Event.EVENT_TRAINKEYWORD) {
            name = event.str;
            loadData(1, page_size);
        }
    }
}
