/*
 * Holds only the three question counts, the same fields KnowLedgeBean carries alongside its list.
 */
package com.telvifen.oucedu.education.ExamOnline.bean;

public class SubjectNumberBean {
    public int SingleChoiceNum;
    public int MultipleChoiceNum;
    public int JudgeNum;
}
