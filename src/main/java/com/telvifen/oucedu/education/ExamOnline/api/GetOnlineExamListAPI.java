/*
 * Lists the exams available to a user, sending UserID. The reply array is parsed into ExamBean
 * items.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.ExamOnline.bean.ExamBean;
import com.telvifen.oucedu.education.api.BaseAPIOnLineExam;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取考试列表
 */
public class GetOnlineExamListAPI extends BaseAPIOnLineExam {
    public String UserID = "";
    public List<ExamBean> examBeanList = new ArrayList<>();

    public GetOnlineExamListAPI(Context ctx) {
        super(ctx);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("UserID", UserID);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
        // Swaps in the parsed list rather than adding to the initial empty one, so a reference
        // taken before the request keeps the empty list.
        examBeanList = JSON.parseArray(jsonresult, ExamBean.class);
    }

    @Override
    public String getUrl() {
        return "/api/V0/Mobile/ExamList";
    }
}
