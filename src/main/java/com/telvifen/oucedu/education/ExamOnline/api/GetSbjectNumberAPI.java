/*
 * Asks how many questions exist for the given knowledge points. KnowledgePoints is sent as one
 * string exactly as the caller built it, and the reply is parsed into one SubjectNumberBean.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.ExamOnline.bean.SubjectNumberBean;
import com.telvifen.oucedu.education.api.BaseAPIOnLineExam;

/**
 * 获取知识点题目量
 */
public class GetSbjectNumberAPI extends BaseAPIOnLineExam {
    public String KnowledgePoints = "";

    public GetSbjectNumberAPI(Context ctx) {
        super(ctx);
    }

    public SubjectNumberBean subjectNumberBean;

    @Override
    protected void putInputs() throws Exception {
        putParam("KnowledgePoints", KnowledgePoints);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
        // subjectNumberBean is null until this runs on a reply.
        subjectNumberBean = JSON.parseObject(jsonresult, SubjectNumberBean.class);
    }

    @Override
    public String getUrl() {
        return "/api/V0/Mobile/GetKnowledgeSubject";
    }
}
