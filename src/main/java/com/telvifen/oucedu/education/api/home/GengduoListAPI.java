/*
 * Fetches a page of the home course list using only the paging inputs, and parses the JSON array
 * into GengduoKeCheng objects in infoList.
 */
package com.telvifen.oucedu.education.api.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.PagingAPI;
import com.telvifen.oucedu.education.model.GengduoKeCheng;

import java.util.ArrayList;
import java.util.List;

public class GengduoListAPI extends PagingAPI {
    public List<GengduoKeCheng> infoList = new ArrayList<>();

    public GengduoListAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
    }


    @Override
    protected void parseOutput(String output) throws Exception {
        // Clearing before reassigning also empties the old list object, so any caller still
        // holding that object sees no stale rows.
        infoList.clear();
        infoList = JSON.parseArray(output, GengduoKeCheng.class);

    }


    @Override
    public String getUrl() {
        return "/Home.asmx/GetCouserList";
    }
}
