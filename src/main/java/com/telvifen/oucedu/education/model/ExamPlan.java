/*
 * Serializable list of exam entries for one SchoolYear, with an isVisiable flag that starts false
 * and is reachable through the public field or isVisiable/setVisiable.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.List;

public class ExamPlan implements Serializable{
    /**
     * ExamPlan : [{"Course":"b2634bd6-69e6-4275-8f92-6c603ce2d405","CourseName":"天文学概论","SchoolYear":"20181","SchoolYearName":"2018春","Date":"1990-01-01","Time":"08:30~09:30","Address":"中国人民大学"}]
     * SchoolYear : 2018春
     */
    public boolean isVisiable = false;

    public boolean isVisiable() {
        return isVisiable;
    }

    public void setVisiable(boolean visiable) {
        isVisiable = visiable;
    }

    public String SchoolYear;
    /**
     * Null until assigned; the list field carries the same name as the class.
     */
    public List<ExamPlanBean> ExamPlan;

    public static class ExamPlanBean implements Serializable{
        /**
         * Course : b2634bd6-69e6-4275-8f92-6c603ce2d405
         * CourseName : 天文学概论
         * SchoolYear : 20181
         * SchoolYearName : 2018春
         * Date : 1990-01-01
         * Time : 08:30~09:30
         * Address : 中国人民大学
         */

        public String Course;
        public String CourseName;
        public String SchoolYear;
        public String SchoolYearName;
        /**
         * Date and Time are separate strings; Time joins a start and end with "~", e.g.
         * "08:30~09:30".
         */
        public String Date;
        public String Time;
        public String Address;
    }
}
