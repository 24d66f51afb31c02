/*
 * Holds one course score for a term as strings. The sample has Score and EndScore both "82.5" and
 * SecondScore empty, so numeric use needs both an empty check and parsing.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class Score implements Serializable {


    /**
     * SchoolTermCode : 1
     * ClassHour : 64
     * Score : 82.5
     * Course : 006134
     * SecondScore :
     * SchoolYearName : 2017年下
     * SchoolYear : 2017
     * CourseName : 珠算与心算
     * EndScore : 82.5
     */

    public String SchoolTermCode;
    public String ClassHour;
    public String Score;
    public String Course;
    public String SecondScore;
    public String SchoolYearName;
    public String SchoolYear;
    public String CourseName;
    public String EndScore;
}
