/*
 * Asks whether the student may begin answering a paper, given paperID and studentCardCode.
 * putInputs sends the token, a sign built from the token and both ids, and the ids themselves. The
 * reply is parsed as a JSON array of ShiJuanModel, the same model GetShiJuanAPI uses for the paper
 * list.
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
 * 根据学生号和试卷ID获取是否可以开始答题
 */

public class GetIsStartAPI extends BaseAPI {

    public String paperID, studentCardCode;
    public StudentInfo studentInfo;
    /**
     * Stays empty until parseOutput assigns the parsed list.
     */
    public List<ShiJuanModel> shiJuanModelList = new ArrayList<>();

    public GetIsStartAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());


        // The TreeMap yields paperID, studentCardCode, token in that order, whatever the order of
        // the puts.
        Map<String, String> unmd5Map = new TreeMap<String, String>();
        unmd5Map.put("token", PrefsManager.getToken());
        unmd5Map.put("studentCardCode", studentCardCode);
        unmd5Map.put("paperID", paperID);
        putParam("sign", MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), unmd5Map)));
        putParam("studentCardCode", studentCardCode);
        putParam("paperID", paperID);
        super.putInputs();

    }

    @Override
    protected void parseOutput(String output) throws Exception {
        // The start-time reply is read with the same element type as the paper list, so both
        // endpoints' fields map onto ShiJuanModel.
        shiJuanModelList = JSON.parseArray(output, ShiJuanModel.class);
    }

    @Override
    public String getUrl() {
        return "/Student.asmx/GetExamPlan_StartTime";
    }

}
