/*
 * Fetches the subjects in which a user has wrong answers, keyed by UserID. The whole reply is
 * parsed as one ErrorCourse object rather than as an array.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.ExamOnline.bean.ErrorCourse;
import com.telvifen.oucedu.education.api.BaseAPIOnLineExam;

/**
 * 获取错题科目列表
 */
public class GetErrorCourseListAPI extends BaseAPIOnLineExam {
    public ErrorCourse errorCourse;
    public String UserID = "";

    public GetErrorCourseListAPI(Context ctx) {
        super(ctx);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("UserID", UserID);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
        // Overwrites the public field, so callers read it only after parseOutput has run.
        errorCourse = JSON.parseObject(jsonresult, ErrorCourse.class);
    }

    @Override
    public String getUrl() {
        return "/api/V0/Mobile/ErrorSubjectInfo";
    }
}
