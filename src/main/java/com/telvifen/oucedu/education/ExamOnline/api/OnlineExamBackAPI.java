/*
 * Tells the exam service a user is leaving an exam, sending UserID, ExaminationID and the ExamTime
 * value. The reply body is left unread.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPIOnLineExam;

/**
 * 退出考试
 */
public class OnlineExamBackAPI extends BaseAPIOnLineExam {
    public String UserID = "";
    public String ExaminationID = "";
    public String ExamTime = "";

    public OnlineExamBackAPI(Context ctx) {
        super(ctx);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("UserID", UserID);
        putParam("ExaminationID", ExaminationID);
        // ExamTime is passed as the caller's string, unchanged.
        putParam("ExamTime", ExamTime);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
    }

    @Override
    public String getUrl() {
        return "/api/V0/Mobile/StopExam";
    }
}
