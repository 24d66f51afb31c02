/*
 * Public-field course entry: id, name, fristCase and an isselected flag that starts false.
 */
package com.telvifen.oucedu.education.ExamOnline.bean;

public class OfflineClass {
    public long CourseID;
    public String CourseName;
    public String fristCase;
    public boolean isselected = false;
}
