/*
 * Starts a practice draw for a user and course, sending the chosen knowledge points and the counts
 * wanted for single-choice, judge and multiple-choice questions. The drawn set comes back as an
 * OfflineExamDetail, the same bean type ContinueOfflineQuestionsAPI fills when a session is
 * resumed.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.ExamOnline.bean.OfflineExamDetail;
import com.telvifen.oucedu.education.api.BaseAPIOnLineExam;

/**
 * 开始抽题
 */
public class StartSelectQuestionsAPI extends BaseAPIOnLineExam {
    public String UserID = "";
    public String CourseID = "";
    public String KnowledgePoints = "";
    /**
     * The three counts are strings sent unchanged. An unset count goes out as "" rather than a
     * number.
     */
    public String SingleChoiceNum = "";
    public String JudgeNum = "";
    public String MultipleChoiceNum = "";
    public OfflineExamDetail offlineExamDetail;

    public StartSelectQuestionsAPI(Context ctx) {
        super(ctx);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("UserID", UserID);
        putParam("CourseID", CourseID);
        putParam("KnowledgePoints", KnowledgePoints);
        putParam("SingleChoiceNum", SingleChoiceNum);
        putParam("JudgeNum", JudgeNum);
        putParam("MultipleChoiceNum", MultipleChoiceNum);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
        // offlineExamDetail stays null until a reply has been parsed here.
        offlineExamDetail = JSON.parseObject(jsonresult, OfflineExamDetail.class);
    }

    @Override
    public String getUrl() {
        return "/api/V0/Mobile/SelectQuestions";
    }
}
