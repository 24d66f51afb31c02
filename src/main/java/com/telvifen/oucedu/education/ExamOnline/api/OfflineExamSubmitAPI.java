/*
 * Submits an offline practice session, identified by UserID and PracticeMainID. The reply body is
 * left unread.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPIOnLineExam;

/**
 * 提交离线考试
 */
public class OfflineExamSubmitAPI extends BaseAPIOnLineExam {
    public String UserID = "";
    public String PracticeMainID = "";

    public OfflineExamSubmitAPI(Context ctx) {
        super(ctx);
    }

    @Override
    protected void putInputs() throws Exception {
        // Both ids default to empty strings, so an unset field is sent as "" rather than null.
        putParam("UserID", UserID);
        putParam("PracticeMainID", PracticeMainID);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
    }

    @Override
    public String getUrl() {
        return "/api/V0/Mobile/PracticeExamSubmit";
    }
}
