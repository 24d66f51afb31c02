/*
 * Fetches the details of one exam for a user, sending UserID and ExaminationID. The reply is
 * parsed into a single OnlineExamDetail object.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.ExamOnline.bean.OnlineExamDetail;
import com.telvifen.oucedu.education.api.BaseAPIOnLineExam;

/**
 * 获取考试详情
 */
public class GetOnlineExamDetailAPI extends BaseAPIOnLineExam {
    public String UserID = "";
    public String ExaminationID = "";
    public OnlineExamDetail onlineExamDetail;

    public GetOnlineExamDetailAPI(Context ctx) {
        super(ctx);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("UserID", UserID);
        putParam("ExaminationID", ExaminationID);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
        // Set only here, so the field is null until parseOutput has run on a reply.
        onlineExamDetail = JSON.parseObject(jsonresult, OnlineExamDetail.class);
    }

    @Override
    public String getUrl() {
        return "/api/V0/Mobile/GetExamInfo";
    }
}
