/*
 * Chapter list tab of the course detail screen, built on ListPagingSmartFragment. The course code
 * comes from the "code" argument. loadData posts that code through EliteTabBAPI and passes the
 * resulting list to onLoaded, or the failure message to onError. The fragment also listens on the
 * default EventBus: when a play event arrives, the shown list is replaced by the event's list. It
 * only receives these events between onCreateView and the view's destruction.
 */
package com.telvifen.oucedu.education.elite;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvifen.oucedu.education.api.elite.EliteTabBAPI;
import com.telvifen.oucedu.education.api.mine.GetEducationalHistoryAPI;
import com.telvifen.oucedu.education.elite.adapter.EliteListItemAdapter;
import com.telvifen.oucedu.education.utils.Event;
import com.hz.lib.paging.ListPagingSmartFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.onehundred.ppapi.APIListener;

public class EliteBFragment extends ListPagingSmartFragment {

    private Unbinder unbinder;
    private GetEducationalHistoryAPI api;
    private String code;



    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    public EliteBFragment() {
        // Required empty public constructor
    }


    /**
     * Supplies an empty bundle, so the code read in onCreateView stays null; EliteDetailActivity
     * instead sets its own bundle holding the course code.
     */
    public static EliteBFragment newInstance() {

        Bundle args = new Bundle();

        EliteBFragment fragment = new EliteBFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments must be non-null here, or this line throws NullPointerException; a fragment
        // made with the bare constructor needs setArguments before it is shown.
        code=getArguments().getString("code");
        // Registration happens on each view creation and is paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
        unbinder=ButterKnife.bind(this,container);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData(int pageIndex, int pageSize) {
        setSmartRefresh(false,false);
        final EliteTabBAPI eliteTabBAPI=new EliteTabBAPI(getContext());
        eliteTabBAPI.cou_OucCode=code;
        eliteTabBAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The parsed chapters are read from the API object's elitetabList field, not from
                // the raw result string.
                onLoaded(eliteTabBAPI.elitetabList);
            }

            @Override
            public void onFail(int code, String message) {
                onError(message);
            }
        });

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event){
        if (event.what == Event.EVENT_ELITE_PLAY) {
            Log.e("章节变蓝", event.fatherList.size()+"");
            // The event's fatherList replaces the current list; EliteDetailActivity handles the
            // same event to start the selected video.
            onLoadedNewList(event.fatherList);
        }
    }
    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new EliteListItemAdapter(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
