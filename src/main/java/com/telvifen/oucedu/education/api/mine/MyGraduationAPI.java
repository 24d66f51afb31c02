/*
 * Retrieves the current user's graduation certificate records, identified only by the stored
 * token. putInputs sends the token and a sign computed from a map holding only the token, and
 * parseOutput converts the JSON array into myGraduationInfoList.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.train.MyGraduationInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 我的毕业证
 *
 */
public class MyGraduationAPI extends BaseAPI {
    public MyGraduationAPI(Context context) {
        super(context);
    }

    public String user_id;

    /**
     * Null until parseOutput runs. After that it holds one MyGraduationInfo per element of the
     * response array.
     */
    public List<MyGraduationInfo> myGraduationInfoList;


    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        Map<String, String> map = new TreeMap<>();
        map.put("token",PrefsManager.getToken());
        String temp= MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(),map));
        putParam("sign",temp);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String json) throws Exception {
        myGraduationInfoList = JSON.parseArray(json, MyGraduationInfo.class);
    }

    @Override
    public String getUrl() {
        return "/index.php/api/items/histroy_items";
    }
}
