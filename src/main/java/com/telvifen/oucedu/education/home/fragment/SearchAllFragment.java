/*
 * Shows one search result page with four sections: majors in a two-column grid, and elite courses,
 * training and live broadcasts in vertical lists. All four come from a single SearchAllAPI POST
 * built from the search key. onCreateView binds the view fields through
 * SearchAllFragment_ViewBinding. onViewCreated registers on the EventBus, puts adapters over the
 * still-empty lists and starts the request. On success the four list fields are replaced and every
 * RecyclerView gets a new adapter. An EVENT_SEARCH_REFRESH event swaps the key and reloads, and
 * tapping a section header posts EVENT_SEARCH_CHANGE with that section's index.
 */
package com.telvifen.oucedu.education.home.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.telvifen.oucedu.education.api.home.SearchAllAPI;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.home.adapter.SearcheliteAdapter;
import com.telvifen.oucedu.education.home.adapter.SearchliveAdapter;
import com.telvifen.oucedu.education.home.adapter.SearchtrainAdapter;
import com.telvifen.oucedu.education.home.adapter.SearchzhuanyeAdapter;
import com.telvifen.oucedu.education.model.SearchAll;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.views.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.onehundred.ppapi.APIListener;

public class SearchAllFragment extends BaseFragment {
    RecyclerView rvZhuanye;
    RecyclerView rvElite;
    RecyclerView rvTrain;
    RecyclerView rvLive;
    LinearLayout llZhuanye;
    LinearLayout llElite;
    LinearLayout llTrain;
    LinearLayout llLive;
    Unbinder unbinder;
    private SearchzhuanyeAdapter searchzhuanyeAdapter;
    private SearcheliteAdapter searcheliteAdapter;
    private SearchtrainAdapter searchtrainAdapter;
    private SearchliveAdapter searchliveAdapter;
    private List<String> stringList;

    /**
     * Starting empty lets the init methods build adapters before any response arrives; onSuccess
     * later swaps in the API's own lists.
     */
    private List<SearchAll.MagorBean> zhuanyeList = new ArrayList<>();
    private List<SearchAll.CourseBean> eliteList = new ArrayList<>();
    private List<SearchAll.LiveBroadcastBean> liveList = new ArrayList<>();
    private List<SearchAll.TrainBean> trainList = new ArrayList<>();

    /**
     * Search text sent as keyWords and handed to the elite adapter; it comes from the "key"
     * argument and is later replaced by each refresh event.
     */
    private String key = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_searchall, container, false);
        // Kept so onDestroyView can null every bound view field; loadData's callback relies on
        // that null to detect a dead view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again for a recreated view while the fragment is still registered,
        // and EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getArguments() must be non-null here or this throws; a missing "key" entry leaves key
        // null.
        key = getArguments().getString("key");
        stringList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            stringList.add("0");
        }
        // Adapters go in before the request so each RecyclerView has an adapter over an empty list
        // until data arrives.
        initzhuanyerv();
        initeliterv();
        inittrain();
        initlive();
        loadData();
    }

    /**
     * Sends the current key with the logged-in account name, or "" when there is no user or the
     * user has no name. The response is handled asynchronously in the listener.
     */
    private void loadData() {
        final SearchAllAPI searchAllAPI = new SearchAllAPI(getContext());
        searchAllAPI.keyWords = key;
        if (PrefsManager.getUser() != null) {
            if (PrefsManager.getUser().Ac_AccName != null)
                searchAllAPI.accName = PrefsManager.getUser().Ac_AccName;
            else
                searchAllAPI.accName = "";
        } else
            searchAllAPI.accName = "";

        searchAllAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String response) {
                // These assignments change only the field references, so the adapters built
                // earlier still point at the old lists; the four init calls below rebind them.
                zhuanyeList = searchAllAPI.zhuanyeList;
                eliteList = searchAllAPI.eliteList;
                liveList = searchAllAPI.liveList;
                trainList = searchAllAPI.trainList;

                // A response can arrive after onDestroyView has unbound the views. All four
                // RecyclerViews are nulled together in unbind, so checking one is enough to avoid
                // a NullPointerException.
                if (rvZhuanye == null) {
                    return;
                }
                initzhuanyerv();
                initeliterv();
                inittrain();
                initlive();
            }

            @Override
            public void onFail(int errorCode, String message) {
                // On failure only a toast is shown, and the lists keep whatever they held before.
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initlive() {
        rvLive.setLayoutManager(new LinearLayoutManager(getContext()));
        searchliveAdapter = new SearchliveAdapter(liveList);
        rvLive.setAdapter(searchliveAdapter);
        rvLive.setHasFixedSize(true);
        // Turning off nested scrolling stops this list from scrolling on its own inside a
        // scrolling parent.
        rvLive.setNestedScrollingEnabled(false);
    }

    private void inittrain() {
        rvTrain.setLayoutManager(new LinearLayoutManager(getContext()));
        searchtrainAdapter = new SearchtrainAdapter(trainList);
        rvTrain.setAdapter(searchtrainAdapter);
        rvTrain.setHasFixedSize(true);
        rvTrain.setNestedScrollingEnabled(false);
    }

    private void initeliterv() {
        rvElite.setLayoutManager(new LinearLayoutManager(getContext()));
        Log.e("bb", eliteList.size() + "");
        searcheliteAdapter = new SearcheliteAdapter(eliteList, key);
        rvElite.setAdapter(searcheliteAdapter);
        rvElite.setHasFixedSize(true);
        rvElite.setNestedScrollingEnabled(false);
    }

    private void initzhuanyerv() {
        // Majors are shown two per row; the other three sections use single-column linear lists.
        rvZhuanye.setLayoutManager(new FullyGridLayoutManager(getContext(), 2));
        searchzhuanyeAdapter = new SearchzhuanyeAdapter(zhuanyeList);
        rvZhuanye.setAdapter(searchzhuanyeAdapter);
        rvZhuanye.setHasFixedSize(true);
        rvZhuanye.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null until the next bind, which is the condition
        // loadData's callback checks.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts until onDestroy, so a refresh event can still reach loadData after
        // the view is gone; the rvZhuanye check covers that case.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by the binding's click listeners. Each header posts EVENT_SEARCH_CHANGE with index 1
     * for majors, 2 for elite, 3 for train and 4 for live.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zhuanye:
                EventBus.getDefault().post(new Event(Event.EVENT_SEARCH_CHANGE, 1));
                break;
            case R.id.ll_elite:
                EventBus.getDefault().post(new Event(Event.EVENT_SEARCH_CHANGE, 2));
                break;
            case R.id.ll_train:
                EventBus.getDefault().post(new Event(Event.EVENT_SEARCH_CHANGE, 3));
                break;
            case R.id.ll_live:
                EventBus.getDefault().post(new Event(Event.EVENT_SEARCH_CHANGE, 4));
                break;
        }
    }

    /**
     * Delivered on the main thread, so loadData and any adapter rebuilding run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event.what == Event.EVENT_SEARCH_REFRESH) {
            key = event.str;
            loadData();
        }

    }
}
