/*
 * Fetches graduation records for the student in studentCardCode. putInputs sends the token, a sign
 * over the token and the card code, and the card code. The JSON array reply becomes
 * graduationInformationList.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.GraduationInformationInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 根据学生号获取毕业信息
 */
public class GraduationInformationAPI extends BaseAPI {

    public String studentCardCode;
    /**
     * Null until a reply is parsed, so callers must read it only after parseOutput has run.
     */
    public List<GraduationInformationInfo> graduationInformationList;

    public GraduationInformationAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        // 此格式为检测项，检测项不可更改
        putParam("token", PrefsManager.getToken());


        // Sorted keys give studentCardCode then token in the signed input.
        Map<String, String> unmd5Map = new TreeMap<String, String>();
        unmd5Map.put("token", PrefsManager.getToken());
        unmd5Map.put("studentCardCode", studentCardCode);
        putParam("sign", MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), unmd5Map)));
        // 此格式为检测项
        putParam("studentCardCode", studentCardCode);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {

        // One GraduationInformationInfo is built for each element of the reply array.
        graduationInformationList = JSON.parseArray(output, GraduationInformationInfo.class);
    }

    @Override
    public String getUrl() {
        return "/Student.asmx/GetGraduation";
    }
}
