/*
 * Shows a paged list of training items matching the search key, built on ListPagingFragment. The
 * base class calls loadData for each page. That method picks a page size from preferences and
 * issues a TrainingListAPI GET tagged "train". The results are kept in infoList across pages, and
 * onLoaded always receives the whole list so far. The key comes from the arguments and is
 * replaced, followed by refreshData, when an EVENT_SEARCH_REFRESH event arrives.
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
import com.telvifen.oucedu.education.adapter.TrainAdapter;
import com.telvifen.oucedu.education.api.train.TrainingListAPI;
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

public class SearchAllTrainFragment extends ListPagingFragment {
    private Unbinder unbinder;
    private String code;
    private String key = "";
    private TrainingListAPI trainingListAPI;

    private List<TrainInfo> infoList = new ArrayList<>();
    private EliteAdapter eliteAdapter;
    private List<Course> courseList;

    public SearchAllTrainFragment() {
        // Required empty public constructor
    }

    public static SearchAllTrainFragment newInstance() {
        SearchAllTrainFragment fragment = new SearchAllTrainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires arguments carrying "key". newInstance leaves the Bundle empty, so the caller
        // has to add that entry.
        key = getArguments().getString("key");
        unbinder = ButterKnife.bind(this, container);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated may run again while the fragment is still registered, and EventBus rejects
        // a second registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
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
        // The base class's pageSize is replaced by the train loading count preference. A stored
        // "15" gives 15, null or "" gives 10, and a non-numeric value throws
        // NumberFormatException.
        int size;
        if (PrefsManager.getTrainLoadingCount() != null && !PrefsManager.getTrainLoadingCount().equals(""))
            size = Integer.parseInt(PrefsManager.getTrainLoadingCount());
        else
            size = 10;

        getData(page, size);
    }

    private void getData(final int pageIndex, final int pageSize) {
        final TrainingListAPI api = new TrainingListAPI(getContext());
        // The request is also kept in a field, but the callback reads results through the local
        // api. That way each response reads its own request, not whichever request the field last
        // pointed to.
        trainingListAPI = api;
        // Both values are sent as strings; page 2 with size 10 sends page_num "2" and per_size
        // "10".
        trainingListAPI.per_size = pageSize + "";
        trainingListAPI.page_num = pageIndex + "";
        trainingListAPI.name = key;
        trainingListAPI.status = "";
        // user_id is the account name only when a user exists and isLogin() is true; otherwise it
        // is "".
        if (PrefsManager.getUser() == null)
            trainingListAPI.user_id = "";
        else if (!PrefsManager.getUser().isLogin())
            trainingListAPI.user_id = "";
        else
            trainingListAPI.user_id = PrefsManager.getUser().Ac_AccName;
        trainingListAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String response) {
                // Page 1 replaces infoList with the API's list object, and later pages append to
                // it. For example, page 1 with 10 items and page 2 with 10 items gives onLoaded 20
                // items. This works only if page 1 is loaded before the later pages.
                if (pageIndex == 1) {
                    infoList = api.infoList;
                } else {
                    infoList.addAll(api.infoList);
                }
                onLoaded(infoList);
            }

            @Override
            public void onFail(int errorCode, String message) {

            }
        }, "train");
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        // Builds the adapter with the context and current key as well as the list.
        return new TrainAdapter(getContext(), list, key);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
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
