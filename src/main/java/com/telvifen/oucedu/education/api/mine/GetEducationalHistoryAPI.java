/*
 * Fetches a student's study history, keyed by studentCardCode. The request carries the token, a
 * sign derived from the token and the card code, and the card code. parseOutput maps the JSON
 * array reply onto EducationalHistory objects held in educationList.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.EducationalHistory;
import com.telvifen.oucedu.education.model.StudentInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 根据学生号获取学习经历
 */
public class GetEducationalHistoryAPI extends BaseAPI {

    public String studentCardCode;
    public StudentInfo studentInfo;
    /**
     * Holds an empty list until parseOutput assigns the parsed one, so callers never see a partly
     * filled list from this class.
     */
    public List<EducationalHistory> educationList = new ArrayList<>();

    public GetEducationalHistoryAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        // 此格式为检测项，检测项不可更改
        putParam("token", PrefsManager.getToken());


        // The sorted map gives the order studentCardCode, token. If a signed key is added, it must
        // also be sent with putParam under the same name.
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
        // Each element of the reply array becomes one EducationalHistory.
        educationList = JSON.parseArray(output, EducationalHistory.class);
    }

    @Override
    public String getUrl() {
        return "/Student.asmx/GetEducationalHistory";
    }
}
