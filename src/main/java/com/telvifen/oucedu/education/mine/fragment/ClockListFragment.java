/*
 * Paging list fragment that fetches one page of SignInInfo records per load. getData builds a new
 * ClockListAPI with the page, the size and the stored user's Ac_IDCardNumber, then issues a GET.
 * On success it passes the parsed list to onLoaded, and ClockListAdapter displays it. A failed
 * request only shows a centered toast and passes nothing to the pager.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.telvifen.oucedu.education.api.clock.ClockListAPI;
import com.telvifen.oucedu.education.mine.adapter.ClockListAdapter;
import com.telvifen.oucedu.education.model.train.SignInInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.hz.lib.paging.ListPagingFragment;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

/**
 * 签到列表
 */
public class ClockListFragment extends ListPagingFragment {


    /**
     * Holds the most recent page returned by the API and is replaced on each successful load.
     */
    private List<SignInInfo> signInInfoList = new ArrayList<>();

    public static ClockListFragment newInstance() {
        ClockListFragment fragment = new ClockListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData(int startPosition, int pageSize) {
        getData(startPosition, pageSize);
    }

    private void getData(int start, int count) {
        ClockListAPI clockListAPI = new ClockListAPI(getContext());
        clockListAPI.page = start;
        clockListAPI.size = count;

        // PrefsManager.getUser() must return a stored user here, because its field is read
        // directly.
        clockListAPI.user_id = PrefsManager.getUser().Ac_IDCardNumber;

        clockListAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String response) {
                // Reads the list that the API object filled while parsing the response.
                signInInfoList = clockListAPI.signInInfoList;
                onLoaded(signInInfoList);
            }

            @Override
            public void onFail(int code, String info) {
                ToastUtil.Toastcenter(getContext(),"签到列表获取失败");
            }
        }, "train");
    }


    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new ClockListAdapter(list);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

}
