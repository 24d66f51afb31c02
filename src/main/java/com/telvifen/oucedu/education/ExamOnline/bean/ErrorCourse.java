/*
 * Pairs an errorSubjectNum count with a list of course entries, each with an id, name, fristCase
 * and an isselected flag.
 */
package com.telvifen.oucedu.education.ExamOnline.bean;

import java.util.List;

public class ErrorCourse {
    /**
     * The count is stored on its own and is not derived from the list size.
     */
    public int errorSubjectNum;
    public List<ErrorSubjectCourseListBean> errorSubjectCourseList;

    public static class ErrorSubjectCourseListBean {
        public long courseID;
        public String courseName;
        public String fristCase;
        public boolean isselected = false;
    }
}
