/*
 * Fetches one page of the training list, filtered by status, sort, category and name. putInputs
 * signs and sends these filters together with the paging values. parseOutput stores the parsed
 * TrainInfo array in infoList and keeps its first element in trainInfo.
 */
package com.telvifen.oucedu.education.api.train;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.PagingAPI;
import com.telvifen.oucedu.education.model.train.TrainInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TrainingListAPI extends PagingAPI {
    public List<TrainInfo> infoList = new ArrayList<>();
    public TrainInfo trainInfo;
    public String per_size;
    public String page_num;
    /**
     * The filters default to empty strings rather than null, so an unset filter is still signed
     * and sent with a value.
     */
    public String status = "";
    public String sort = "";
    public String cat_id = "";
    public String user_id = "";
    public String name = "";


    public TrainingListAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {

        // Unlike the other request classes, this one runs the parent's putInputs first, before the
        // token, the signature and the filters are added.
        super.putInputs();
        putParam("token", PrefsManager.getToken());
        Map<String, String> treeMap = new TreeMap<>();
        treeMap.put("token", PrefsManager.getToken());
        treeMap.put("per_size", per_size);
        treeMap.put("page_num", page_num);
        treeMap.put("status", status);
        treeMap.put("sort", sort);
        treeMap.put("cat_id", cat_id);
        treeMap.put("name", name);
        putParam("sign", MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), treeMap)));

        putParam("per_size", per_size);
        putParam("page_num", page_num);
        putParam("status", status);
        putParam("sort", sort);
        putParam("cat_id", cat_id);
        putParam("name", name);
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {
        // clear() empties the previous list object for anything still holding it; the field is
        // then pointed at the newly parsed list.
        infoList.clear();
        infoList = JSON.parseArray(jsonString, TrainInfo.class);
        // On an empty page, trainInfo keeps whatever value an earlier parse left in it.
        if (infoList.size() > 0) {
            trainInfo = infoList.get(0);
        }
    }

    @Override
    public String getUrl() {


        return "/index.php/api/items/index";
    }
}
