/*
 * Describes one online exam as a three-level tree: exam-level fields, a list of
 * QuestionMainListBean entries, and under each entry a list of QuestionDetailListBean options.
 * Every field is private with a plain getter and setter, except IsAnswer, which is public. All
 * three classes implement Serializable, so the full tree can be serialized as one object.
 * ExamPageJump groups QuestionMainListBean entries from this tree under a title.
 */
package com.telvifen.oucedu.education.ExamOnline.bean;

import java.io.Serializable;
import java.util.List;

public class OnlineExamDetail implements Serializable {

    private long ExamMainID;
    /**
     * ExamRemainTime and ExamTotalTime are plain ints with no unit or range enforced here, and
     * nothing checks that the remaining value stays at or below the total.
     */
    private int ExamRemainTime;
    private String examSubjectUrl;
    private long TopicSheetID;
    private String TopicSheetName;
    private String TopicSheetCode;
    private String CourseName;
    private int ExamTotalTime;
    /**
     * TotalScore is stored as given and is not derived from the questions in QuestionMainList.
     */
    private int TotalScore;
    private List<QuestionMainListBean> QuestionMainList;

    public long getExamMainID() {
        return ExamMainID;
    }

    public void setExamMainID(long examMainID) {
        ExamMainID = examMainID;
    }

    public int getExamRemainTime() {
        return ExamRemainTime;
    }

    public void setExamRemainTime(int examRemainTime) {
        ExamRemainTime = examRemainTime;
    }

    public String getExamSubjectUrl() {
        return examSubjectUrl;
    }

    public void setExamSubjectUrl(String examSubjectUrl) {
        this.examSubjectUrl = examSubjectUrl;
    }

    public long getTopicSheetID() {
        return TopicSheetID;
    }

    public void setTopicSheetID(long topicSheetID) {
        TopicSheetID = topicSheetID;
    }

    public String getTopicSheetName() {
        return TopicSheetName;
    }

    public void setTopicSheetName(String topicSheetName) {
        TopicSheetName = topicSheetName;
    }

    public String getTopicSheetCode() {
        return TopicSheetCode;
    }

    public void setTopicSheetCode(String topicSheetCode) {
        TopicSheetCode = topicSheetCode;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public int getExamTotalTime() {
        return ExamTotalTime;
    }

    public void setExamTotalTime(int examTotalTime) {
        ExamTotalTime = examTotalTime;
    }

    public int getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(int totalScore) {
        TotalScore = totalScore;
    }

    /**
     * Returns the stored list itself, so callers that add, remove or reorder entries change this
     * exam's questions. It is null until a list is set.
     */
    public List<QuestionMainListBean> getQuestionMainList() {
        return QuestionMainList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getQuestionMainList.
     */
    public void setQuestionMainList(List<QuestionMainListBean> questionMainList) {
        QuestionMainList = questionMainList;
    }

    /**
     * One question of the exam, holding ids, a TopicType int, the question text, a QuestionUrl and
     * its option list.
     */
    public static class QuestionMainListBean implements Serializable {

        private long QuestionMainID;
        private long ExamQuestionID;
        private long TopicTypeID;
        private int TopicType;
        private String QuestionText;
        private String QuestionUrl;
        /**
         * IsAnswer has no getter or setter, so it is read and written directly; it starts false.
         */
        public boolean IsAnswer;
        private List<QuestionDetailListBean> QuestionDetailList;

        public long getQuestionMainID() {
            return QuestionMainID;
        }

        public void setQuestionMainID(long questionMainID) {
            QuestionMainID = questionMainID;
        }

        public long getExamQuestionID() {
            return ExamQuestionID;
        }

        public void setExamQuestionID(long examQuestionID) {
            ExamQuestionID = examQuestionID;
        }

        public long getTopicTypeID() {
            return TopicTypeID;
        }

        public void setTopicTypeID(long topicTypeID) {
            TopicTypeID = topicTypeID;
        }

        public int getTopicType() {
            return TopicType;
        }

        public void setTopicType(int topicType) {
            TopicType = topicType;
        }

        public String getQuestionText() {
            return QuestionText;
        }

        public void setQuestionText(String questionText) {
            QuestionText = questionText;
        }

        public String getQuestionUrl() {
            return QuestionUrl;
        }

        public void setQuestionUrl(String questionUrl) {
            QuestionUrl = questionUrl;
        }

        /**
         * Like getQuestionMainList, this returns the live option list, so changing an option
         * through it updates this question in place.
         */
        public List<QuestionDetailListBean> getQuestionDetailList() {
            return QuestionDetailList;
        }

        public void setQuestionDetailList(List<QuestionDetailListBean> questionDetailList) {
            QuestionDetailList = questionDetailList;
        }

        /**
         * One option of a question: its id, MainID, Body text and two flags.
         */
        public static class QuestionDetailListBean implements Serializable {

            private long QuestionDetailID;
            private long MainID;
            private String Body;
            private boolean IsRight;
            private boolean IsLastCheck;

            public long getQuestionDetailID() {
                return QuestionDetailID;
            }

            public void setQuestionDetailID(long questionDetailID) {
                QuestionDetailID = questionDetailID;
            }

            public long getMainID() {
                return MainID;
            }

            public void setMainID(long mainID) {
                MainID = mainID;
            }

            public String getBody() {
                return Body;
            }

            public void setBody(String body) {
                Body = body;
            }

            /**
             * The getter is named isIsRight, keeping the field's Is prefix; isIsLastCheck below
             * follows the same pattern.
             */
            public boolean isIsRight() {
                return IsRight;
            }

            public void setIsRight(boolean isRight) {
                IsRight = isRight;
            }

            public boolean isIsLastCheck() {
                return IsLastCheck;
            }

            /**
             * This setter only stores the flag and does not clear IsLastCheck on sibling options,
             * so keeping a single checked option per question is left to callers.
             */
            public void setIsLastCheck(boolean isLastCheck) {
                IsLastCheck = isLastCheck;
            }
        }
    }
}
