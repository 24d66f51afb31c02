/*
 * Public-field record for one question: ids, a TopicType code, text, analysis, the IsAnswer, isall
 * and type values, and its list of options.
 */
package com.telvifen.oucedu.education.ExamOnline.bean;

import java.util.List;

public class ErrorBean {
    public long PracticeQuestionID;
    public long QuestionMainID;
    public long TopicTypeID;
    public int TopicType;
    public String QuestionText;
    public String Analysis;
    public boolean IsAnswer;
    public boolean isall;
    public int type;
    public List<QuestionDetailListBean> QuestionDetailList;

    /**
     * Each option carries its Body text plus IsRight and IsLastCheck flags, all read and written
     * directly.
     */
    public static class QuestionDetailListBean {
        public long QuestionDetailID;
        public long MainID;
        public String Body;
        public boolean IsRight;
        public boolean IsLastCheck;
    }
}
