/*
 * Paging list fragment whose loader records the requested start position and page size on a
 * ClockDetailsAPI, which is created once and reused. It then hands the pager a fixed list of ten
 * strings, which ClockDetailsAdapter displays.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.telvifen.oucedu.education.api.clock.ClockDetailsAPI;
import com.telvifen.oucedu.education.mine.adapter.ClockDetailsAdapter;
import com.hz.lib.paging.ListPagingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的打卡 词条列表
 */
public class ClockDetailsFragment extends ListPagingFragment {

    private ClockDetailsAPI clockDetailsAPI;

    public static ClockDetailsFragment newInstance() {
        ClockDetailsFragment fragment = new ClockDetailsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void loadData(int startPosition, int pageSize) {
        getData(startPosition,pageSize);
    }

    public void getData(int startPosition ,int pageSize){
        // Created lazily on the first load and kept for later pages.
        if (clockDetailsAPI == null){
            clockDetailsAPI = new ClockDetailsAPI(getContext());
        }

        clockDetailsAPI.page = startPosition;

        clockDetailsAPI.size = pageSize;

        // 暂用本地占位数据
        List<String> stringList = new ArrayList<>();

        // Produces "数据:0" through "数据:9", and the same ten items are returned for every page
        // requested.
        for (int i=0;i<10;i++){
            stringList.add("数据:"+i);
        }

        onLoaded(stringList);

    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new ClockDetailsAdapter(list);
    }
}
