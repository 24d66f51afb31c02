/*
 * Shows the same filtered training list as TrainListFragment, but builds it on the
 * ListPagingFragment base. The base supplies the adapter setup and paging, and this class adds the
 * request, the accumulated list and the event handling. The base calls loadData with a page index
 * and size, getData sends the request, and a successful response goes back to the base through
 * onLoaded. EventBus filter events update sort, status or name and call refreshData.
 */
package com.telvifen.oucedu.education.train;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.telvifen.oucedu.education.adapter.TrainAdapter;
import com.telvifen.oucedu.education.api.clock.ClockListAPI;
import com.telvifen.oucedu.education.api.train.TrainingListAPI;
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

public class TrainListFragmentA extends ListPagingFragment {
    private List<TrainInfo> infoList = new ArrayList<>();
    private ClockListAPI clockAPI;
    public TrainingListAPI trainingListAPI;
    public String user_id;
    public String sort;
    public String status;
    /**
     * Starts as an empty string and is replaced in onCreate by the "key" argument, which is null
     * if no such argument was put.
     */
    private String key = "";
    public String name;


    public TrainListFragmentA() {
    }

    public static TrainListFragmentA newInstance(String catId, String key) {
        TrainListFragmentA fragment = new TrainListFragmentA();
        Bundle args = new Bundle();
        args.putString("cat_id", catId);
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments that newInstance sets; without them getArguments() returns null
        // here.
        key = getArguments().getString("key");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration follows the view's lifecycle. It is removed in onDestroyView, so events
        // reach the fragment only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void loadData(int pageIndex, int pageSize) {
        getData(pageIndex, pageSize);
    }

    /**
     * 加载数据
     */
    private void getData(final int pageIndex, final int pageSize) {

        trainingListAPI = new TrainingListAPI(getContext());
        trainingListAPI.per_size = pageSize + "";
        trainingListAPI.page_num = pageIndex + "";
        trainingListAPI.cat_id = getArguments().getString("cat_id");
        trainingListAPI.name = name;
        trainingListAPI.sort = sort;
        trainingListAPI.status = status;
        if (PrefsManager.getUser() == null)
            trainingListAPI.user_id = "";
        else if (!PrefsManager.getUser().isLogin()) {
            trainingListAPI.user_id = "";
        } else
            trainingListAPI.user_id = PrefsManager.getUser().Ac_AccName;

        trainingListAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String response) {
                // Page 1 replaces the list with the response's list, and later pages append to it.
                // onLoaded always receives the whole accumulated list, not only the new rows.
                if (pageIndex == 1) {
                    infoList = trainingListAPI.infoList;

                } else {
                    infoList.addAll(trainingListAPI.infoList);
                }
                onLoaded(infoList);
            }

            @Override
            public void onFail(int resultCode, String message) {
            }
        }, "train");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event.what == Event.EVENT_TRAINTIME) {
            sort = event.str;
            refreshData();
            Log.e("sort", sort);
        }
        if (event.what == Event.EVENT_TRAINSIGNUP) {
            status = event.str;
            refreshData();
        }
        if (event.what == Event.EVENT_TRAINKEYWORD) {
            name = event.str;
            refreshData();
        }
    }


    @Override
    protected RecyclerView.Adapter getAdapter(List listData) {

        return new TrainAdapter(getContext(), listData, key);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
