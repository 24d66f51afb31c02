/*
 * Lists the courses available for offline practice for a user, sending UserID. The reply array is
 * parsed into OfflineClass items.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.ExamOnline.bean.OfflineClass;
import com.telvifen.oucedu.education.api.BaseAPIOnLineExam;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取离线练习课程列表
 */
public class GetOfflineCourseListAPI extends BaseAPIOnLineExam {
    public String UserID = "";
    public List<OfflineClass> offlineClassList = new ArrayList<>();

    public GetOfflineCourseListAPI(Context ctx) {
        super(ctx);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("UserID", UserID);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
        // Replaces the initial empty list with a new one, so a reference held from before the
        // request does not see the parsed courses.
        offlineClassList = JSON.parseArray(jsonresult, OfflineClass.class);
    }

    @Override
    public String getUrl() {
        return "/api/V0/Mobile/GetCourseList";
    }
}
