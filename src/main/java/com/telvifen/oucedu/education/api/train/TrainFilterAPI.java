/*
 * Fetches the filter options for the training list and parses the JSON array reply into
 * TrainFilterInfo objects in trainFilterInfoList. The class does not override putInputs, so the
 * request carries only what BaseAPI itself puts, with no token or signature added here.
 */
package com.telvifen.oucedu.education.api.train;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.train.TrainCatsInfo;
import com.telvifen.oucedu.education.model.train.TrainFilterInfo;
import com.telvifen.oucedu.education.model.train.TrainSortTypeInfo;
import com.telvifen.oucedu.education.model.train.TrainStatusTypeInfo;

import java.util.List;

public class TrainFilterAPI extends BaseAPI {

    public TrainFilterAPI(Context context) {
        super(context);
    }

    public List<TrainFilterInfo> trainFilterInfoList;
    public List<TrainCatsInfo> trainCatsInfoList;
    public List<TrainSortTypeInfo> trainSortTypeInfoList;
    public List<TrainStatusTypeInfo> trainStatusTypeInfoList;
    @Override
    protected void parseOutput(String jsonString) throws Exception {

        // Each parse replaces the list with a new one.
        trainFilterInfoList = JSON.parseArray(jsonString, TrainFilterInfo.class);
    }

    @Override
    public String getUrl() {
        return "/index.php/api/items/query_array";
    }
}
