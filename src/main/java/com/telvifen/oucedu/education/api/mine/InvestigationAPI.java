/*
 * Fetches the current user's questionnaire list. putInputs sends the stored token and a sign, and
 * parseOutput turns the JSON response array into investigationInfoList.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.train.InvestigationInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 调查问卷
 *
 */
public class InvestigationAPI extends BaseAPI {
    public InvestigationAPI(Context context) {
        super(context);
    }

    public String user_id;

    public List<InvestigationInfo> investigationInfoList;


    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        Map<String, String> map = new TreeMap<>();
        map.put("token",PrefsManager.getToken());
        // The sign is built from a map that holds only the token, and the token is also passed as
        // the first argument to addkeysB. The result is hashed with MD5Utils.md5, so no other
        // request field goes into the sign.
        String temp= MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(),map));
        putParam("sign",temp);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String json) throws Exception {
        investigationInfoList = JSON.parseArray(json, InvestigationInfo.class);
    }

    @Override
    public String getUrl() {
        return "/index.php/api/items/my_questionnaire";
    }
}
