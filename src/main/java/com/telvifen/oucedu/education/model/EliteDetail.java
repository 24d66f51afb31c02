/*
 * Serializable group of timetable rows for one SchoolYear, plus an isVisiable flag that starts
 * false and is not among the sample keys. The outer SchoolYear in the sample is the display label
 * while each row's SchoolYear holds a code.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.List;

public class EliteDetail implements Serializable{

    /**
     * CourseDate : [{"Course":"875f0f35-932e-4312-82c1-faef1feba6d5","ClassRoom":"演示教室","CourseName":"微机原理与接口技术","SchoolYear":"20181","CouserOrder":"1","Weeks":"1~20","Days":"2~3","ExamType":"考试","SchoolYearName":"2018春"}]
     * SchoolYear : 2018春
     */
    public boolean isVisiable = false;

    public boolean isVisiable() {
        return isVisiable;
    }

    /**
     * Writes the same public field the getter reads, so writing the field directly and calling
     * setVisiable have the same effect.
     */
    public void setVisiable(boolean visiable) {
        isVisiable = visiable;
    }

    public String SchoolYear;
    public List<CourseDateBean> CourseDate;

    public static class CourseDateBean implements Serializable{
        /**
         * Course : 875f0f35-932e-4312-82c1-faef1feba6d5
         * ClassRoom : 演示教室
         * CourseName : 微机原理与接口技术
         * SchoolYear : 20181
         * CouserOrder : 1
         * Weeks : 1~20
         * Days : 2~3
         * ExamType : 考试
         * SchoolYearName : 2018春
         */

        public String Course;
        public String ClassRoom;
        public String CourseName;
        public String SchoolYear;
        public String TeacherName;
        public String CouserOrder;
        /**
         * Weeks and Days are ranges written with "~", e.g. "1~20", kept as text.
         */
        public String Weeks;
        public String Days;
        public String ExamType;
        public String ExamTypeName;
    }
}
