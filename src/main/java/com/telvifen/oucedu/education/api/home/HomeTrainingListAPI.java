/*
 * Fetches the home training list by sending ids after the inherited inputs, then parses the JSON
 * array into HomeTrain objects in infoList.
 */
package com.telvifen.oucedu.education.api.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.HomeTrain;

import java.util.ArrayList;
import java.util.List;

public class HomeTrainingListAPI extends BaseAPI {
    public List<HomeTrain> infoList = new ArrayList<>();

    public HomeTrainingListAPI(Context context) {
        super(context);
    }

    public String ids = "";
    public String user_id = "";

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("ids", ids);
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        // Clearing first also empties the previous list object, so any caller still holding it
        // sees no old entries.
        infoList.clear();
        infoList = JSON.parseArray(output, HomeTrain.class);


    }

    @Override
    public String getUrl() {
        return "/index.php/api/items/learn_item_list";
    }
}
