/*
 * Holds two string values, ServiceTime and AllowExam, each read and written only through its own
 * getter and setter. AllowExam is kept as text, not a boolean.
 */
package com.telvifen.oucedu.education.ExamOnline.bean;

public class CanStartExam {
    private String ServiceTime;
    private String AllowExam;

    public String getServiceTime() {
        return ServiceTime;
    }

    public void setServiceTime(String serviceTime) {
        ServiceTime = serviceTime;
    }

    public String getAllowExam() {
        return AllowExam;
    }

    public void setAllowExam(String allowExam) {
        AllowExam = allowExam;
    }

}
