/*
 * Queries the live broadcast list at /LiveBroadcast.asmx/GetLiveList by name, type, sort and
 * status. The paging inputs of PagingAPI are added after these filters, and each reply replaces
 * liveList with the parsed JSON array.
 */
package com.telvifen.oucedu.education.api.live;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.PagingAPI;
import com.telvifen.oucedu.education.model.LiveItem;
import com.telvifen.oucedu.education.utils.PrefsManager;

import java.util.ArrayList;
import java.util.List;

public class LiveListAPI extends PagingAPI {

    /**
     * Filters default to empty strings, so an unset filter is sent as "".
     */
    public String liveName = "";
    public String type = "";
    public String sort = "";
    public String status = "";
    public String accName = "";

    public List<LiveItem> liveList = new ArrayList<>();

    public LiveListAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("liveName", liveName);
        putParam("type", type);
        putParam("sort", sort);
        putParam("status", status);
        // With no stored user, as before login, accName is sent as an empty string instead of
        // failing on a null user; the value comes from PrefsManager, not from the accName field.
        if (PrefsManager.getUser() != null)
            putParam("accName", PrefsManager.getUser().Ac_AccName);
        else
            putParam("accName", "");
        super.putInputs();
    }

    @Override
    protected void parseOutput(String strResult) throws Exception {
        // The parsed list replaces the previous one, so after each call liveList holds only the
        // items of that reply.
        liveList = JSON.parseArray(strResult, LiveItem.class);
    }

    @Override
    public String getUrl() {
        return "/LiveBroadcast.asmx/GetLiveList";
    }
}
