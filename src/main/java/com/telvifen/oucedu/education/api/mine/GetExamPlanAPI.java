/*
 * Fetches the exam plans of the student named by studentCardCode. putInputs sends the token, a
 * sign over the token and the card code, and the card code, and then defers to BaseAPI.
 * parseOutput fills infoList from the JSON array reply.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.ExamPlan;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 获取考试计划的api
 */
public class GetExamPlanAPI extends BaseAPI {

    public String studentCardCode;
    /**
     * Begins empty and is replaced whole when a reply is parsed.
     */
    public List<ExamPlan> infoList = new ArrayList<>();

    public GetExamPlanAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        // 此格式为检测项，检测项不可更改
        putParam("token", PrefsManager.getToken());


        // TreeMap order puts studentCardCode before token in the signed input.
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
        // One ExamPlan is built for each element of the reply array.
        infoList = JSON.parseArray(output, ExamPlan.class);
    }

    @Override
    public String getUrl() {
        return "/Student.asmx/GetExamPlan";
    }

}
