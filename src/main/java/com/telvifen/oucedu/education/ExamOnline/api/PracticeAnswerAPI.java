/*
 * Records the options chosen for one question in a practice session, sending the user, the
 * session, the question and the selected detail ids. The reply array is parsed into ExamBean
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
 * 回答问题
 */
public class PracticeAnswerAPI extends BaseAPIOnLineExam {
    public String UserID = "";
    public String PracticeMainID = "";
    public String ExamQuestionID = "";
    public String QuestionDetailIDs = "";
    public List<ExamBean> examBeanList = new ArrayList<>();

    public PracticeAnswerAPI(Context ctx) {
        super(ctx);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("UserID", UserID);
        putParam("PracticeMainID", PracticeMainID);
        putParam("ExamQuestionID", ExamQuestionID);
        putParam("QuestionDetailIDs", QuestionDetailIDs);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
        // Replaces the initial empty list with the parsed one, so an earlier reference still sees
        // the empty list.
        examBeanList = JSON.parseArray(jsonresult, ExamBean.class);
    }

    @Override
    public String getUrl() {
        return "/api/V0/Mobile/ExamList";
    }
}
