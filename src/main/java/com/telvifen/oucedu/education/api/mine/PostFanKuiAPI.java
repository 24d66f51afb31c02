/*
 * Submits feedback on an exam plan. studentCardCode, content and phone are signed together with
 * the stored token and sent as parameters, and parseOutput ignores the server reply.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * 考试计划反馈
 *
 */
public class PostFanKuiAPI extends BaseAPI {
    public PostFanKuiAPI(Context context) {
        super(context);
    }
    public String studentCardCode;
    public String content;
    public String phone;

    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        // The sorted sign order is content, phone, studentCardCode, token. Because the free-text
        // content is part of the signed data, the sign depends on the exact text the caller set.
        Map<String, String> map = new TreeMap<>();
        map.put("token",PrefsManager.getToken());
        map.put("studentCardCode",studentCardCode);
        map.put("content",content);
        map.put("phone",phone);
        String temp= MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(),map));
        putParam("sign",temp);
        putParam("studentCardCode",studentCardCode);
        putParam("content",content);
        putParam("phone",phone);

        super.putInputs();
    }

    @Override
    public String getUrl() {
        return "/Student.asmx/AddExamPlan_Feedback";
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }
}
