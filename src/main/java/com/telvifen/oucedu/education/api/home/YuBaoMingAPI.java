/*
 * Fetches enrollment parameters from /Home.asmx/GetEnrollParameter. putInputs adds nothing beyond
 * the BaseAPI inputs, and parseOutput turns the JSON array reply into baomingnewList.
 */
package com.telvifen.oucedu.education.api.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.YuBaoMingType;
import com.telvifen.oucedu.education.model.train.baomingnew;

import java.util.ArrayList;
import java.util.List;

public class YuBaoMingAPI extends BaseAPI{

    public List<YuBaoMingType> typelist=new ArrayList<>();
    public List<baomingnew> baomingnewList=new ArrayList<>();
    public YuBaoMingAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();

    }

    @Override
    protected void parseOutput(String strResult) throws Exception {
        // Each parse replaces baomingnewList with a new list, so a reference taken after an
        // earlier call keeps the old items.
        baomingnewList=JSON.parseArray(strResult,baomingnew.class);
    }

    @Override
    public String getUrl() {
        return "/Home.asmx/GetEnrollParameter";
    }
}
