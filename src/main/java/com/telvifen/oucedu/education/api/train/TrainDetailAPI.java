/*
 * Requests the details of one training item. putInputs sends the session token, the item id and a
 * signature, and parseOutput turns the JSON array reply into TrainDetailsInfo objects. Callers set
 * id before the request runs and read trainDetailsList afterwards.
 */
package com.telvifen.oucedu.education.api.train;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.train.TrainDetailsInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TrainDetailAPI extends BaseAPI {

    public String user_id;
    public String id;
    public List<TrainDetailsInfo> trainDetailsList;

    public TrainDetailAPI(Context context) {
        super(context);

    }

    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        Map<String, String> treeMap = new TreeMap<>();
        treeMap.put("token", PrefsManager.getToken());
        treeMap.put("id", id);
        // The TreeMap iterates its keys alphabetically (id, then token), so the signed string
        // keeps a fixed order whatever the insertion order. The token is also passed to addkeysB
        // as its first argument.
        putParam("sign", MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), treeMap)));

        putParam("id",id);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {

        trainDetailsList = JSON.parseArray(jsonString, TrainDetailsInfo.class);

    }

    @Override
    public String getUrl() {
        return "/index.php/api/items/item_detail";
    }
}
