/*
 * Groups one school year's course sessions and carries an isVisiable flag, false by default, with
 * a getter and setter over the public field.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.List;

public class Schedule implements Serializable {

    /**
     * SchoolYear : 2017年下
     */

    public String SchoolYear;
    /**
     * Has no initializer, so it is null until assigned.
     */
    public List<CourseDateBean> CourseDate;


    public boolean isVisiable() {
        return isVisiable;
    }

    public void setVisiable(boolean visiable) {
        isVisiable = visiable;
    }

    public boolean isVisiable = false;

    /**
     * One course session. Weeks, Days and CouserOrder are strings (sample "3", 星期三, "6"), so
     * ordering sessions requires parsing them. TeacherName is absent from the sample and may stay
     * null.
     */
    public static class CourseDateBean implements Serializable{
        /**
         * Weeks : 3
         * CourseName : 英语口语
         * ClassRoom : 九天大厦1816
         * Days : 星期三
         * ExamTypeName : 课程考核
         * SchoolYear : 2017年下
         * CouserOrder : 6
         * Course : 090001023
         * ExamType : 40111
         */

        public String Weeks;
        public String TeacherName;
        public String CourseName;
        public String ClassRoom;
        public String Days;
        public String ExamTypeName;
        public String SchoolYear;
        public String CouserOrder;
        public String Course;
        public String ExamType;
    }
}
