/*
 * Describes one paper for a course, with its timing strings, status flags and an AliyunUrl string.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class ShiJuanModel implements Serializable {
    public String CourseName;
    public String PaperType;
    /**
     * IsComplete, IsError and IsAliyun are ints, while IsStart, IsSTime, IsStart_DA and IsWWC are
     * strings, so each status check must match its field's type.
     */
    public int IsComplete;
    public String IsStart;
    public String IsSTime;
    public String STime;
    public String EndTime;
    public String CurrentTime;
    public String UserCode;
    public String CourseCode;
    public String ID;
    public String PaperName;
    public String StartTime;
    /**
     * A plain boolean that defaults to false.
     */
    public boolean isVisiable;
    public int IsError; // 1 为错误
    public int IsAliyun; //是否为阿里云链接  1是  0不是
    public String IsStart_DA;
    public String IsWWC;
    public String AliyunUrl;
}
