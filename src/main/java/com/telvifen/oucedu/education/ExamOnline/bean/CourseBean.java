/*
 * Public-field entry with a key, a value, fristCase and an isselected flag.
 */
package com.telvifen.oucedu.education.ExamOnline.bean;

public class CourseBean {
    public String key;
    public String value;
    public boolean isselected = false;
    public String fristCase;
}
