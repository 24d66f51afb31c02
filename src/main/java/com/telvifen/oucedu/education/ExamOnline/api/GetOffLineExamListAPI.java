/*
 * Lists a user's offline practice sessions by UserID. The reply array is parsed into
 * OfflineExamBean items.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.ExamOnline.bean.OfflineExamBean;
import com.telvifen.oucedu.education.api.BaseAPIOnLineExam;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取离线练习列表
 */
public class GetOffLineExamListAPI extends BaseAPIOnLineExam {
    public String UserID = "";
    public List<OfflineExamBean> examBeanList = new ArrayList<>();

    public GetOffLineExamListAPI(Context ctx) {
        super(ctx);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("UserID", UserID);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
        // Replaces the list reference instead of filling the initial empty list, so a reference
        // taken before the request keeps pointing at the empty one.
        examBeanList = JSON.parseArray(jsonresult, OfflineExamBean.class);
    }

    @Override
    public String getUrl() {
        return "/api/V0/Mobile/PracticeList";
    }
}
