/*
 * Serializable practice holding an id, a name and a list of questions, each with its own list of
 * options. Every nested class also implements Serializable, so the whole tree can serialize
 * together.
 */
package com.telvifen.oucedu.education.ExamOnline.bean;

import java.io.Serializable;
import java.util.List;

public class OfflineExamDetail implements Serializable{

    public long PracticeMainID;
    public String PracticeName;
    public List<PracticeQuestionListBean> PracticeQuestionList;

    public static class PracticeQuestionListBean implements Serializable{

        public long PracticeQuestionID;
        public long QuestionMainID;
        public long TopicTypeID;
        public int TopicType;
        public String QuestionText;
        /**
         * Analysis is typed Object here, unlike the String fields of the same name in ErrorBean
         * and OfflineResultBean, so readers must check or cast its runtime type.
         */
        public Object Analysis;
        public boolean IsAnswer;
        public List<QuestionDetailListBean> QuestionDetailList;

        public static class QuestionDetailListBean implements Serializable{
            public long QuestionDetailID;
            public long MainID;
            public String Body;
            public boolean IsRight;
            public boolean IsLastCheck;
        }
    }
}
