/*
 * Fetches the papers for the student in studentCardCode. putInputs sends the token, a sign over
 * the token and the card code, and the card code, and then calls BaseAPI. The reply is a JSON
 * array of ShiJuanModel held in shiJuanModelList.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.ShiJuanModel;
import com.telvifen.oucedu.education.model.StudentInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 根据学生号获取试卷列表
 */
public class GetShiJuanAPI extends BaseAPI {

    public String studentCardCode;
    public StudentInfo studentInfo;
    /**
     * Holds an empty list until a reply is parsed, and is then replaced, not appended to.
     */
    public List<ShiJuanModel> shiJuanModelList = new ArrayList<>();

    public GetShiJuanAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());


        // Sorted keys put studentCardCode first and token second in the signed input.
        Map<String, String> unmd5Map = new TreeMap<String, String>();
        unmd5Map.put("token", PrefsManager.getToken());
        unmd5Map.put("studentCardCode", studentCardCode);
        putParam("sign", MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), unmd5Map)));
        putParam("studentCardCode", studentCardCode);
        super.putInputs();

    }

    @Override
    protected void parseOutput(String output) throws Exception {
        // Each array element becomes one ShiJuanModel.
        shiJuanModelList = JSON.parseArray(output, ShiJuanModel.class);
    }

    @Override
    public String getUrl() {
        return "/Student.asmx/GetExamPlan_Paper";
    }

}
