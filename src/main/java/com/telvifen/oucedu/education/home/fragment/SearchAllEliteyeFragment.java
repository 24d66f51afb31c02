/*
 * Shows paged course search results for a keyword on top of ListPagingFragment, which calls
 * loadData for each page and getAdapter to build the list. The keyword first comes from the "key"
 * argument and is later replaced by search-refresh events from EventBus, which then reload through
 * refreshData. Each page request asks for the size stored in PrefsManager, or 10 when none is
 * stored, and hands the returned courses to onLoaded.
 */
package com.telvifen.oucedu.education.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvifen.oucedu.education.adapter.EliteAdapter;
import com.telvifen.oucedu.education.api.elite.EliteListAPI;
import com.telvifen.oucedu.education.home.adapter.SearchAllEliteAdapter;
import com.telvifen.oucedu.education.model.Course;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.onehundred.ppapi.APIListener;

/**
 * 精品课程搜索
 */
public class SearchAllEliteyeFragment extends ListPagingFragment {

    private EliteAdapter eliteAdapter;
    /**
     * Holds the courses from the most recent page reply.
     */
    private List<Course> courseList;
    private Unbinder unbinder;
    private String key = "";        //搜索关键字
    private String code;

    public static SearchAllEliteyeFragment newInstance() {
        SearchAllEliteyeFragment fragment = new SearchAllEliteyeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public SearchAllEliteyeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The "key" argument replaces the empty default keyword before the first page loads.
        key = getArguments().getString("key");
        unbinder = ButterKnife.bind(this, container);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check stops a second registration when the view is recreated; unregistering happens
        // only in onDestroy, so events are received for the fragment's whole lifetime.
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData(int page, int pagesize) {

        final EliteListAPI eliteListAPI = new EliteListAPI(getContext());
        eliteListAPI.page = page;

        // Example: a stored value of "20" requests 20 courses per page; null or "" falls back to
        // 10.
        if (PrefsManager.getEliteLoadingCount() != null && !PrefsManager.getEliteLoadingCount().equals("")) {
            eliteListAPI.size = Integer.parseInt(PrefsManager.getEliteLoadingCount());
        } else {
            eliteListAPI.size = 10;
        }
        // The current keyword is sent with every page, so a new key from an event applies to all
        // later pages.
        eliteListAPI.couserName = key;

        eliteListAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String s) {
                courseList = eliteListAPI.courseList;
                Log.e("courseList", "" + courseList.size());
                // onLoaded passes the page to the paging base class, which is what fills the list.
                onLoaded(courseList);

            }

            @Override
            public void onFail(int i, String s) {
                // On failure only the server message is shown and onLoaded is not called for that
                // page.
                Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        // The adapter receives the keyword in effect when the list is built.
        SearchAllEliteAdapter adapter = new SearchAllEliteAdapter(data, key);
        return adapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Only EVENT_SEARCH_REFRESH is handled; the key is stored before refreshData so the reload
        // uses it.
        if (event.what == Event.EVENT_SEARCH_REFRESH) {
            key = event.str;
            refreshData();
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Returning null adds no item decoration to the list.
        return null;
    }
}
