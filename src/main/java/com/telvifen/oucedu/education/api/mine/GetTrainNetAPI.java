/*
 * Fetches the network information of a training project by id. putInputs sends the token, a sign
 * over the token and id, and the id, and then calls BaseAPI. parseOutput fills TrainNetlList from
 * the JSON array reply.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.TrainNet;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 根据培训项目ID获取网络信息
 */
public class GetTrainNetAPI extends BaseAPI {

    public String id, user_id;

    /**
     * Empty until a reply is parsed, then replaced whole.
     */
    public List<TrainNet> TrainNetlList = new ArrayList<>();
    public TrainNet bean;
    public GetTrainNetAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        // 此格式为检测项，检测项不可更改
        putParam("token", PrefsManager.getToken());


        // The sorted keys come out as id, token. Every signed key is also sent as its own
        // parameter.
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

        // One TrainNet is built for each element of the reply array.
        TrainNetlList = JSON.parseArray(output, TrainNet.class);
    }

    @Override
    public String getUrl() {
        return "/index.php/api/items/my_item_net";
    }


}
