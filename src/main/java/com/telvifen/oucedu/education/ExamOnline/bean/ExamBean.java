/*
 * Holds one exam entry in private fields behind plain getters and setters. It implements
 * MultiItemEntity so a BaseRecyclerViewAdapterHelper multi-type adapter can call getItemType to
 * pick each row's layout. The item type is computed on every call from ExamStatus and IsExamSubmit
 * rather than stored, so changing either through its setter changes the row type on the next bind.
 * Serializable lets whole instances be written with Java serialization.
 */
package com.telvifen.oucedu.education.ExamOnline.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ExamBean implements MultiItemEntity, Serializable {
    private long ExamID;
    private String ExamStatus;
    private boolean IsExamSubmit;
    private String ExamName;
    private String CourseName;
    private String ExamTime;
    private String ExamType;
    private String TimeRemaining;
    private int MyScore;

    /**
     * Returns 0 only when ExamStatus equals the literal 进行中 and IsExamSubmit is false; every other
     * case returns 1. For example, 进行中 with IsExamSubmit true gives 1, and any other status gives
     * 1 whatever the flag is. ExamStatus must be non-null, because equals is called on it.
     */
    @Override
    public int getItemType() {
        if (getExamStatus().equals("进行中") && isIsExamSubmit()) {
            return 1;
        } else if (getExamStatus().equals("进行中") && !isIsExamSubmit()) {
            return 0;
        } else {
            return 1;
        }
    }

    public long getExamID() {
        return ExamID;
    }

    public void setExamID(long examID) {
        ExamID = examID;
    }

    public String getExamStatus() {
        return ExamStatus;
    }

    public void setExamStatus(String examStatus) {
        ExamStatus = examStatus;
    }

    public boolean isIsExamSubmit() {
        return IsExamSubmit;
    }

    public void setIsExamSubmit(boolean isExamSubmit) {
        IsExamSubmit = isExamSubmit;
    }

    public String getExamName() {
        return ExamName;
    }

    public void setExamName(String examName) {
        ExamName = examName;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public String getExamTime() {
        return ExamTime;
    }

    public void setExamTime(String examTime) {
        ExamTime = examTime;
    }

    public String getExamType() {
        return ExamType;
    }

    public void setExamType(String examType) {
        ExamType = examType;
    }

    public String getTimeRemaining() {
        return TimeRemaining;
    }

    public void setTimeRemaining(String timeRemaining) {
        TimeRemaining = timeRemaining;
    }

    public int getMyScore() {
        return MyScore;
    }

    public void setMyScore(int myScore) {
        MyScore = myScore;
    }
}
