/*
 * Fetches the knowledge-point content of one course, sending CourseID. The reply is parsed as a
 * single KnowLedgeBean object.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.ExamOnline.bean.KnowLedgeBean;
import com.telvifen.oucedu.education.api.BaseAPIOnLineExam;

/**
 * 获取知识点内容
 */
public class GetknowledgeListAPI extends BaseAPIOnLineExam {
    public String CourseID = "";

    public GetknowledgeListAPI(Context ctx) {
        super(ctx);
    }

    public KnowLedgeBean knowLedgeBean;

    @Override
    protected void putInputs() throws Exception {
        putParam("CourseID", CourseID);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
        // knowLedgeBean is null until a reply has been parsed here.
        knowLedgeBean = JSON.parseObject(jsonresult, KnowLedgeBean.class);
    }

    @Override
    public String getUrl() {
        return "/api/V0/Mobile/GetCourseInfo";
    }
}
