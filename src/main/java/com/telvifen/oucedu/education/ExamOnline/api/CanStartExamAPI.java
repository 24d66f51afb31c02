/*
 * Asks the exam service whether a user may begin a given exam, sending UserID and ExaminationID.
 * The JSON reply is parsed into a CanStartExam bean, whose server time and allow flag are kept in
 * private fields.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.ExamOnline.bean.CanStartExam;
import com.telvifen.oucedu.education.api.BaseAPIOnLineExam;

/**
 * 判断是否可以开始考试
 */
public class CanStartExamAPI extends BaseAPIOnLineExam {
    /**
     * Both are set only by parseOutput, so they stay null until a reply has been parsed.
     */
    private String serviceTime;
    private String allowExam;
    public String UserID = "";
    public String ExaminationID = "";

    public CanStartExamAPI(Context ctx) {
        super(ctx);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("UserID", UserID);
        putParam("ExaminationID", ExaminationID);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
        CanStartExam canStartExam = JSON.parseObject(jsonresult, CanStartExam.class);
        serviceTime = canStartExam.getServiceTime();
        allowExam = canStartExam.getAllowExam();
    }

    @Override
    public String getUrl() {
        return "/api/V0/Mobile/BeginExam";
    }
}
