/*
 * Serializable score row for one course in one term, with every value held as a string.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class MyAchievementInfo implements Serializable {
    public String SchoolTermCode;
    public String ClassHour;
    public String Score;
    public String Course;
    public String SecondScore;
    public String SchoolYearName;
    public String SchoolYear;
    public String CourseName;
    public String EndScore;
    /**
     * Starts true, so each new row begins selected.
     */
    public boolean isSelected=true;
}
