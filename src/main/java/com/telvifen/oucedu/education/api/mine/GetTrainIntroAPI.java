/*
 * Fetches the details of a training project by id. The request carries the token, a sign derived
 * from the token and id, and the id. parseOutput reads the JSON array reply into trainDetailList
 * and keeps its first element as bean.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.TrainDetail;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 根据培训项目ID获取项目详情
 */
public class GetTrainIntroAPI extends BaseAPI {

    public String id, user_id;

    /**
     * Starts empty and is replaced by the parsed list.
     */
    public List<TrainDetail> trainDetailList = new ArrayList<>();
    public TrainDetail bean;

    public GetTrainIntroAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        // 此格式为检测项，检测项不可更改
        putParam("token", PrefsManager.getToken());


        // "id" sorts before "token", so the signed map iterates in that order.
        Map<String, String> unmd5Map = new TreeMap<String, String>();
        unmd5Map.put("token", PrefsManager.getToken());
        unmd5Map.put("id", id);
        putParam("sign", MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), unmd5Map)));
        // 此格式为检测项
        putParam("id", id);

        super.putInputs();

    }

    @Override
    protected void parseOutput(String output) throws Exception {

        trainDetailList = JSON.parseArray(output, TrainDetail.class);
        // The reply is expected to hold at least one entry, and only the first becomes bean.
        bean = trainDetailList.get(0);
    }

    @Override
    public String getUrl() {
        return "/index.php/api/items/item_detail";
    }


}
