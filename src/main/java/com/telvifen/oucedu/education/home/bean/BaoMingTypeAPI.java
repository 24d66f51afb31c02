/*
 * Calls the GetEnrollParameter endpoint and keeps the options from the BMFS array of the reply's
 * first object in baoMingTypes. That list starts empty, and each parse replaces it rather than
 * adding to it.
 */
package com.telvifen.oucedu.education.home.bean;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaoMingTypeAPI extends BaseAPI {
    public List<BaoMingType> baoMingTypes = new ArrayList<>();

    public BaoMingTypeAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
    }

    @Override
    protected void parseOutput(String s) throws Exception {
        JSONArray jsonArray = new JSONArray(s);
        // An empty reply array makes get(0) throw, and parseOutput passes that exception up to its
        // caller.
        JSONObject jsonObject = (JSONObject) jsonArray.get(0);
        baoMingTypes = JSON.parseArray(jsonObject.getJSONArray("BMFS").toString(), BaoMingType.class);
    }

    @Override
    public String getUrl() {
        return "/Home.asmx/GetEnrollParameter";
    }
}
