/*
 * Sends the option chosen for one exam question, naming the user, the exam, the question and the
 * selected detail ids. The reply is not parsed.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPIOnLineExam;

/**
 * 选择答案
 */
public class OnlineClickPostAnswerAPI extends BaseAPIOnLineExam {
    public String UserID = "";
    public String ExaminationID = "";
    /**
     * ExamQuestionID and QuestionDetailIDs have no default, so they stay null unless set before
     * the request.
     */
    public String ExamQuestionID; //题目的ID
    public String QuestionDetailIDs; //选择后详情的ID

    public OnlineClickPostAnswerAPI(Context ctx) {
        super(ctx);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("UserID", UserID);
        putParam("ExaminationID", ExaminationID);
        putParam("ExamQuestionID", ExamQuestionID);
        putParam("QuestionDetailIDs", QuestionDetailIDs);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
    }

    @Override
    public String getUrl() {
        return "/api/V0/Mobile/QuestionAnswer";
    }
}
