/*
 * Serializable public-field summary of one practice: ids, names, creation time, three question
 * counts, a status and KnowledgePointNames as a single string.
 */
package com.telvifen.oucedu.education.ExamOnline.bean;

import java.io.Serializable;

public class OfflineExamBean implements Serializable{

    public long PracticeMainID;
    public String CourseName;
    public long CourseID;
    public String PracticeName;
    public String CreateTime;
    public int SingleChoiceNum;
    public int MultipleChoiceNum;
    public int JudgeNum;
    public String PracticeStatus;
    public String KnowledgePointNames;
}
