/*
 * Loads the training home data from the Train.asmx/GetHome path and parses the JSON array reply
 * into TrainMainInfo objects.
 */
package com.telvifen.oucedu.education.api.train;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.train.TrainMainInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */

public class TrainMainAPI extends BaseAPI {

    /**
     * The list starts empty rather than null, so callers can read it before the first reply;
     * parseOutput then replaces it with a new list.
     */
    public List<TrainMainInfo> trainMainInfoList = new ArrayList<>();

    public TrainMainAPI(Context context) {
        super(context);
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {

        trainMainInfoList = JSON.parseArray(jsonString, TrainMainInfo.class);

    }

    @Override
    public String getUrl() {
        return "/Train.asmx/GetHome";
    }
}
