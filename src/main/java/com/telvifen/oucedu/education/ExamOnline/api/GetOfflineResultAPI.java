/*
 * Fetches the result of one offline practice session, identified by UserID and PracticeMainID. The
 * reply is parsed as a single OfflineResultBean object.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.ExamOnline.bean.OfflineResultBean;
import com.telvifen.oucedu.education.api.BaseAPIOnLineExam;

/**
 * 获取离线练习结果
 */
public class GetOfflineResultAPI extends BaseAPIOnLineExam {
    public String UserID = "";
    public String PracticeMainID = "";
    public OfflineResultBean offlineResultBean;

    public GetOfflineResultAPI(Context ctx) {
        super(ctx);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("UserID", UserID);
        putParam("PracticeMainID", PracticeMainID);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
        // Leaves offlineResultBean null until a reply has been parsed, so readers check it after
        // the request finishes.
        offlineResultBean = JSON.parseObject(jsonresult, OfflineResultBean.class);
    }

    @Override
    public String getUrl() {
        return "/api/V0/Mobile/PracticeResult";
    }
}
