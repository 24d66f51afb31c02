/*
 * Resumes an offline practice session by sending its PracticeMainID. The reply is parsed into an
 * OfflineExamDetail, the same bean type StartSelectQuestionsAPI fills when a new draw begins.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.ExamOnline.bean.OfflineExamDetail;
import com.telvifen.oucedu.education.api.BaseAPIOnLineExam;

/**
 * 继续做题
 */
public class ContinueOfflineQuestionsAPI extends BaseAPIOnLineExam {
    /**
     * Null until parseOutput has run on a reply.
     */
    public OfflineExamDetail offlineExamDetail;
    public String PracticeMainID = "";

    public ContinueOfflineQuestionsAPI(Context ctx) {
        super(ctx);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("PracticeMainID", PracticeMainID);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
        offlineExamDetail = JSON.parseObject(jsonresult, OfflineExamDetail.class);
    }

    @Override
    public String getUrl() {
        return "/api/V0/Mobile/AnswerQuestionContinue";
    }
}
