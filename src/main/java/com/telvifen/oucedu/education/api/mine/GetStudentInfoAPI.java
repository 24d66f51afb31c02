/*
 * Fetches the profile of the student in studentCardCode. putInputs sends the token, a sign built
 * from the token and the card code, and the card code. parseOutput keeps the whole parsed array in
 * infoList and exposes its first element as studentInfo.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.StudentInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 根据学生号获取学生信息
 */
public class GetStudentInfoAPI extends BaseAPI {

    public String studentCardCode;
    public StudentInfo studentInfo;
    /**
     * Unlike the list fields in the other requests here, this one is null until a reply is parsed.
     */
    public List<StudentInfo> infoList;

    public GetStudentInfoAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        // 此格式为检测项，检测项不可更改
        putParam("token", PrefsManager.getToken());


        // Keys iterate as studentCardCode then token, so the signed input keeps one fixed order.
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
        infoList = JSON.parseArray(output, StudentInfo.class);
        // The reply is expected to hold at least one entry; the first one is taken as this
        // student's info.
        studentInfo = infoList.get(0);
    }

    @Override
    public String getUrl() {
        return "/Student.asmx/GetStudentInfo";
    }
}
