/*
 * Fetches the live home data from /LiveBroadcast.asmx/GetHome and keeps only the first entry of
 * the JSON array reply in liveInfilter. It adds no inputs beyond those of PagingAPI.
 */
package com.telvifen.oucedu.education.api.live;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.PagingAPI;
import com.telvifen.oucedu.education.model.LiveInfilter;

import java.util.List;

public class LiveInfilterAPI extends PagingAPI {
    public LiveInfilter liveInfilter;
    private List<LiveInfilter> liveList;
    public LiveInfilterAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
    }

    @Override
    protected void parseOutput(String strResult) throws Exception {
        liveList = JSON.parseArray(strResult, LiveInfilter.class);
        // Only element 0 is kept. An empty array makes get(0) throw IndexOutOfBoundsException,
        // which leaves parseOutput through its throws clause with liveInfilter unchanged.
        liveInfilter=liveList.get(0);
    }

    @Override
    public String getUrl() {
        return "/LiveBroadcast.asmx/GetHome";
    }
}
