/*
 * Fetches a user's wrong-answer questions for one course, sending UserID and CourseID. The reply
 * array is parsed into ErrorBean items.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.ExamOnline.bean.ErrorBean;
import com.telvifen.oucedu.education.api.BaseAPIOnLineExam;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取错题详情题目详情
 */
public class GetErrorExamDetailAPI extends BaseAPIOnLineExam {
    public String UserID = "";
    public String CourseID = "";
    /**
     * Starts empty so callers can iterate before any reply. parseOutput swaps in a new list rather
     * than filling this one, so a reference held earlier still sees the empty list.
     */
    public List<ErrorBean> errorBeanList = new ArrayList<>();

    public GetErrorExamDetailAPI(Context ctx) {
        super(ctx);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("UserID", UserID);
        putParam("CourseID", CourseID);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
        errorBeanList = JSON.parseArray(jsonresult, ErrorBean.class);
    }

    @Override
    public String getUrl() {
        return "/api/V0/Mobile/ErrorSubjectList";
    }
}
