/*
 * Shows a paged list of live items whose Status is "0". The items come from a LiveListAPI post
 * that carries the current type, sort and name filters. The filters start empty, and EventBus
 * events replace them, each event calling refreshData. The paging base calls loadData, which sends
 * the request and passes the filtered page to onLoaded. The fragment registers on the bus when its
 * view is created and unregisters in onDestroy.
 */
package com.telvifen.oucedu.education.live;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.telvifen.oucedu.education.adapter.LiveAdapter;
import com.telvifen.oucedu.education.api.clock.ClockListAPI;
import com.telvifen.oucedu.education.api.live.LiveListAPI;
import com.telvifen.oucedu.education.model.LiveItem;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.paging.ListPagingSmartFragment;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.onehundred.ppapi.APIListener;

public class LiveListFragment extends ListPagingSmartFragment {
    private ClockListAPI clockAPI;
    private String type = "";
    private String sort = "";
    private String livename = "";
    /**
     * This list is reused for every response: it is cleared and refilled in onSuccess, so onLoaded
     * always receives the same list object holding only the latest page's matches.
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
        // The check prevents a second registration when the view is created again for the same
        // fragment instance, since EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void getData(int offset, int limit) {
        final LiveListAPI liveListAPI = new LiveListAPI(getContext());

        // The paging offset is sent unchanged as the page number.
        liveListAPI.page=offset;
        liveListAPI.size=limit;
        liveListAPI.type=type;
        liveListAPI.sort=sort;
        liveListAPI.liveName=livename;
        liveListAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                liveItemList.clear();
                for (int i = 0; i < liveListAPI.liveList.size(); i++) {
                    // Only items with Status "0" are kept. For example, a page of 10 items with 3
                    // such items passes 3 items to onLoaded.
                    if (liveListAPI.liveList.get(i).Status.equals("0")) {
                        liveItemList.add(liveListAPI.liveList.get(i));
                    }
                }
                Log.e("哈哈",liveItemList.size()+"");
                onLoaded(liveItemList);
            }

            // On failure the message goes to onError.
            @Override
            public void onFail(int code, String msg) {
                onError(msg);
            }
        });
    }


    /**
     * Runs on the main thread. Each event replaces one filter, leaves the other two as they were,
     * and calls refreshData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event.what == Event.EVENT_TO_LIVE_CATE) {
            type = event.str;
            refreshData();
        } else if (event.what == Event.EVENT_TO_LIVE_SORT) {
            sort = event.str;
            refreshData();
        }else if (event.what == Event.EVENT_TO_LIVE_NAME) {
            livename = event.str;
            refreshData();
        }
    }

    /**
     * The item adapter is wrapped first in an alpha animation adapter and then in a scale one. The
     * outer scale adapter is set on the RecyclerView directly, while the alpha adapter is the one
     * returned to the base class.
     */
    @Override
    protected RecyclerView.Adapter getAdapter(List mList) {
        LiveAdapter clockAdapter = new LiveAdapter(mList, getContext());
        AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(clockAdapter);


        getRecyclerView().setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
        getRecyclerView().setItemAnimator(new SlideInLeftAnimator());
        return alphaAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the list with the current filters.
        refreshData();
    }
}
