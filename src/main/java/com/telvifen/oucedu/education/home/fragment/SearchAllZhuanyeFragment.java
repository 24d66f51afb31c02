/*
 * Shows the majors that match the search key as a two-column grid. It builds on
 * ListPagingSmartFragment but fetches everything with one SearchAllZhuanyeAPI POST per load. Each
 * load sends the key and a fixed size of 999 and hands the API's list to onLoaded. The key comes
 * from the "key" argument. An EVENT_SEARCH_REFRESH event replaces it, logs it and calls
 * refreshData.
 */
package com.telvifen.oucedu.education.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvifen.oucedu.education.api.home.SearchAllZhuanyeAPI;
import com.telvifen.oucedu.education.home.adapter.SearchAllzhuanyeAdapter;
import com.telvifen.oucedu.education.utils.Event;
import com.hz.lib.paging.ListPagingSmartFragment;
import com.hz.lib.views.FullyGridLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.onehundred.ppapi.APIListener;

public class SearchAllZhuanyeFragment extends ListPagingSmartFragment {
    private Unbinder unbinder;
    private String code;
    private String key = "";
    /**
     * Sent as the request size on every load. The page and pageSize from the base class are never
     * sent, so every page request asks for the same data.
     */
    private int size = 999;



    public static SearchAllZhuanyeFragment newInstance() {
        SearchAllZhuanyeFragment fragment = new SearchAllZhuanyeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // newInstance creates an empty Bundle, so "key" must be added by the caller or key ends up
        // null.
        key = getArguments().getString("key");
        unbinder = ButterKnife.bind(this, container);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated may run again while the fragment is still registered until onDestroy, and
        // EventBus rejects double registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData(int page, int pageSize) {
        // Called with both flags false at the start of every load, before the request is built.
        setSmartRefresh(false, false);
        final SearchAllZhuanyeAPI eliteTabBAPI = new SearchAllZhuanyeAPI(getContext());
        eliteTabBAPI.keyWords = key;
        eliteTabBAPI.size = size;
        eliteTabBAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String response) {
                // The API's list goes straight to onLoaded; the base class builds or fills the
                // adapter through getAdapter.
                onLoaded(eliteTabBAPI.getsearchallzhuanyelist);
            }

            @Override
            public void onFail(int errorCode, String message) {

            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        // Sets the two-column grid on the base class's RecyclerView each time an adapter is
        // requested, then returns an adapter over the given list.
        getRecyclerView().setLayoutManager(new FullyGridLayoutManager(getContext(), 2));
        return new SearchAllzhuanyeAdapter(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Only refresh events matter; the new key is used by the load that refreshData triggers.
        if (event.what == Event.EVENT_SEARCH_REFRESH) {
            key=event.str;
            Log.e("zhuanye", key);
            refreshData();
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
