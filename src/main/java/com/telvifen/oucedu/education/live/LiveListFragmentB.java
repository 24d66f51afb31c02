/*
 * Shows a paged list of live items whose Status is "1". It uses the same request, filter events
 * and bus registration as the Status "0" list, but with LiveAdapterB and no animation wrappers.
 * loadData posts a LiveListAPI request with the stored page size and the type, sort and name
 * filters, and the matching items go to onLoaded. Each filter event replaces one value and calls
 * refreshData.
 */
package com.telvifen.oucedu.education.live;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvifen.oucedu.education.adapter.LiveAdapterB;
import com.telvifen.oucedu.education.api.clock.ClockListAPI;
import com.telvifen.oucedu.education.api.live.LiveListAPI;
import com.telvifen.oucedu.education.model.LiveItem;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.paging.ListPagingSmartFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.onehundred.ppapi.APIListener;

public class LiveListFragmentB extends ListPagingSmartFragment {
    private ClockListAPI clockAPI;
    private String type = "";
    private String sort = "";
    private String livename = "";
    /**
     * This list is cleared and refilled for each response, so onLoaded gets this one list holding
     * only the latest page's matching items.
     */
    private List<LiveItem> liveItemList = new ArrayList<>();

    @Override
    protected void loadData(int offset, int limit) {
        int count;
        if (PrefsManager.getLiveLoadingCount() == null || PrefsManager.getLiveLoadingCount().equals("")) {
            count = 10;
        } else {
            count = Integer.parseInt(PrefsManager.getLiveLoadingCount());
        }
        getData(offset, count);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard is needed because EventBus throws when the same subscriber registers twice,
        // which a recreated view would otherwise cause.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void getData(int offset, int limit) {
        final LiveListAPI liveListAPI = new LiveListAPI(getContext());
        liveListAPI.type=type;
        liveListAPI.sort=sort;
        liveListAPI.page=offset;
        liveListAPI.size=limit;
        liveListAPI.liveName=livename;
        liveListAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                liveItemList.clear();
                for (int i = 0; i < liveListAPI.liveList.size(); i++) {
                    // Only items with Status "1" pass. Items with any other status, including "0",
                    // are dropped from the page.
                    if (liveListAPI.liveList.get(i).Status.equals("1")) {
                        liveItemList.add(liveListAPI.liveList.get(i));
                    }
                }
                onLoaded(liveItemList);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event.what == Event.EVENT_TO_LIVE_CATE) {
            type = event.str;
            refreshData();
        } else if (event.what == Event.EVENT_TO_LIVE_SORT) {
            sort = event.str;
            refreshData();
        }  else if (event.what == Event.EVENT_TO_LIVE_NAME) {
            livename = event.str;
            refreshData();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List mList) {
        LiveAdapterB clockAdapter = new LiveAdapterB(mList, getContext());
        return clockAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated and stops the bus from delivering events to
        // a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
