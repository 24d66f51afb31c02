/*
 * Shows a paged list of live broadcasts whose name matches the search key, on top of
 * ListPagingFragment. The base class asks for pages through loadData and for the adapter through
 * getAdapter. Each page is fetched with a LiveListAPI POST, and its list goes to onLoaded, or the
 * message goes to onError. The key is read from the arguments when the view is created. An
 * EVENT_SEARCH_REFRESH event replaces the key and calls refreshData, which restarts paging with
 * the new name.
 */
package com.telvifen.oucedu.education.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvifen.oucedu.education.adapter.EliteAdapter;
import com.telvifen.oucedu.education.api.live.LiveListAPI;
import com.telvifen.oucedu.education.home.adapter.SearchAllLiveAdapter;
import com.telvifen.oucedu.education.model.Course;
import com.telvifen.oucedu.education.model.train.TrainInfo;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.paging.ListPagingFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.onehundred.ppapi.APIListener;

public class SearchAllLiveFragment extends ListPagingFragment {
    private Unbinder unbinder;
    private String code;
    private LiveListAPI liveListAPI;

    private String key = "";
    private List<TrainInfo> infoList = new ArrayList<>();
    private EliteAdapter eliteAdapter;
    private List<Course> courseList;

    public SearchAllLiveFragment() {
        // Required empty public constructor
    }

    /**
     * The Bundle starts empty. Callers must put "key" into it, because onCreateView reads that
     * entry, and a missing entry makes key null.
     */
    public static SearchAllLiveFragment newInstance() {
        SearchAllLiveFragment fragment = new SearchAllLiveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        key = getArguments().getString("key");
        unbinder = ButterKnife.bind(this, container);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guards against registering twice when the view is recreated, since registration lasts
        // until onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated. Refresh events can still arrive between
        // onDestroyView and this call.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData(int page, int pageSize) {
        getData(page, pageSize);
    }

    /**
     * The page size sent comes from the live loading count preference and not from pageSize. A
     * stored "20" sends 20, null or "" falls back to 10, and a non-numeric value makes parseInt
     * throw NumberFormatException.
     */
    private void getData(final int pageIndex, final int pageSize) {
        final LiveListAPI liveListAPI = new LiveListAPI(getContext());
        int size;
        if (PrefsManager.getLiveLoadingCount() != null && !PrefsManager.getLiveLoadingCount().equals(""))
            size = Integer.parseInt(PrefsManager.getLiveLoadingCount());
        else
            size = 10;
        liveListAPI.page = pageIndex;
        liveListAPI.size = size;
        liveListAPI.type = "";
        liveListAPI.sort = "";
        // The search key is sent as the live name filter; type and sort are sent as empty strings.
        liveListAPI.liveName = key;
        liveListAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String response) {
                // Each page's list goes straight to onLoaded. A failure goes to onError.
                onLoaded(liveListAPI.liveList);
            }

            @Override
            public void onFail(int errorCode, String message) {
                onError(message);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        // The key is passed to the adapter along with the list the base class supplies.
        return new SearchAllLiveAdapter(list, key);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Only refresh events are handled here. The new key applies to every page fetched after
        // refreshData.
        if (event.what == Event.EVENT_SEARCH_REFRESH) {
            key = event.str;
            refreshData();
        }
    }


    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
