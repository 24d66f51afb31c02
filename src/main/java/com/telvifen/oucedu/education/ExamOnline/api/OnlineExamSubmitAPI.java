/*
 * Submits a user's exam paper, identified by UserID and ExaminationID. The reply is not parsed.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPIOnLineExam;

/**
 * 交卷
 */
public class OnlineExamSubmitAPI extends BaseAPIOnLineExam {
    public String UserID = "";
    public String ExaminationID = "";

    public OnlineExamSubmitAPI(Context ctx) {
        super(ctx);
    }

    @Override
    protected void putInputs() throws Exception {
        // Unset ids go out as empty strings, since both default to "".
        putParam("UserID", UserID);
        putParam("ExaminationID", ExaminationID);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
    }

    @Override
    public String getUrl() {
        return "/api/V0/Mobile/ExamSubmit";
    }
}
