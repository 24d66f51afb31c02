/*
 * Fetches the people list of a training project by id. putInputs sends the token, a sign over the
 * token and id, and the id. parseOutput stores the parsed array in trainPeopleslList and takes its
 * first entry as bean.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.Trainpeoples;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 根据培训项目ID获取人员信息
 */
public class GetTrainPeoplesAPI extends BaseAPI {

    public String id;
    public Trainpeoples bean;
    /**
     * Empty until a reply arrives, then replaced by the parsed list.
     */
    public List<Trainpeoples> trainPeopleslList = new ArrayList<>();
    public GetTrainPeoplesAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        // 此格式为检测项，检测项不可更改
        putParam("token", PrefsManager.getToken());


        // In the TreeMap "id" sorts before "token", so the signed input is id then token.
        Map<String, String> unmd5Map = new TreeMap<String, String>();
        unmd5Map.put("token", PrefsManager.getToken());
        unmd5Map.put("id", id);

        // The sign is computed before the plain parameters are added, but from the same token and
        // id values.
        putParam("sign", MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), unmd5Map)));
        // 此格式为检测项
        putParam("id", id);

        super.putInputs();

    }

    @Override
    protected void parseOutput(String output) throws Exception {

        // Each array element becomes one Trainpeoples.
        trainPeopleslList = JSON.parseArray(output, Trainpeoples.class);
        // Only the first element is kept as bean. An empty array leaves bean null.
        bean = trainPeopleslList.isEmpty() ? null : trainPeopleslList.get(0);
    }

    @Override
    public String getUrl() {
        return "/index.php/api/items/my_item_peoples";
    }


}
