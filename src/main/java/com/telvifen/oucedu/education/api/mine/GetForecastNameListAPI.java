/*
 * Fetches the enrollment list for the account name in accName. Unlike the signed requests in this
 * package, it sends only accName, with no token or sign. The JSON array reply becomes
 * baominglList.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.ForecastName;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据账号获取报名列表
 */
public class GetForecastNameListAPI extends BaseAPI {

    public String accName;
    /**
     * Empty until parseOutput replaces it with the parsed ForecastName list.
     */
    public List<ForecastName> baominglList = new ArrayList<>();

    public GetForecastNameListAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {


        // accName is the only parameter this request adds.
        putParam("accName", accName);
        super.putInputs();

    }

    @Override
    protected void parseOutput(String output) throws Exception {
        baominglList = JSON.parseArray(output, ForecastName.class);

    }

    @Override
    public String getUrl() {
        return "/Student.asmx/GetForecastNameList";
    }


}
