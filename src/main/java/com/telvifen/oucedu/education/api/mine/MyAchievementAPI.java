/*
 * Loads a student's scores. putInputs signs the stored token and studentCardCode and sends both,
 * and parseOutput converts the JSON array response into MyAchievementInfo objects in
 * myAchievementInfoList.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.MyAchievementInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 我的成绩
 *
 */
public class MyAchievementAPI extends BaseAPI {
    public MyAchievementAPI(Context context) {
        super(context);
    }

    public String studentCardCode;


    /**
     * Null until a response has been parsed.
     */
    public List<MyAchievementInfo> myAchievementInfoList;


    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        // Signed keys sort as studentCardCode, then token. The same studentCardCode value is then
        // sent as a parameter, so the field has to be set before putInputs runs.
        Map<String, String> map = new TreeMap<>();
        map.put("token",PrefsManager.getToken());
        map.put("studentCardCode",studentCardCode);
        String temp= MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(),map));
        putParam("sign",temp);
        putParam("studentCardCode",studentCardCode);

        super.putInputs();
    }

    @Override
    protected void parseOutput(String json) throws Exception {
        myAchievementInfoList= JSON.parseArray(json, MyAchievementInfo.class);
    }

    @Override
    public String getUrl() {
        return "/Student.asmx/GetScore";
    }
}
