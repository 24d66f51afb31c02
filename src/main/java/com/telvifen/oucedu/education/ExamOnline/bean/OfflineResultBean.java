/*
 * Result of a practice: right and wrong counts plus a question-and-option tree shaped like
 * OfflineExamDetail's, but with Analysis as a String and no Serializable.
 */
package com.telvifen.oucedu.education.ExamOnline.bean;

import java.util.List;

public class OfflineResultBean {


    public long PracticeMainID;
    public String PracticeName;
    /**
     * RightSubjectNum and ErrorSubjectNum are stored as given; nothing here recomputes them from
     * the IsRight flags in the list.
     */
    public int RightSubjectNum;
    public int ErrorSubjectNum;
    public List<PracticeQuestionListBean> PracticeQuestionList;

    public static class PracticeQuestionListBean {

        public long PracticeQuestionID;
        public long QuestionMainID;
        public long TopicTypeID;
        public int TopicType;
        public String QuestionText;
        public String Analysis;
        public boolean IsAnswer;
        public List<QuestionDetailListBean> QuestionDetailList;

        public static class QuestionDetailListBean {
            public long QuestionDetailID;
            public long MainID;
            public String Body;
            public boolean IsRight;
            public boolean IsLastCheck;
        }
    }
}
