package com.telvifen.oucedu.education.model;

import java.io.Serializable;

/**
 * Training item. cat_id in the sample has no field and is dropped.
 */
public class HomeTrain implements Serializable {

    /**
     * id : 11
     * name : 1111消防设备操作工
     * cat_id : 2
     * cat_name : 心理健康考试辅导
     * picture : /EduPortal/Upload/Pic/zj/0bfa3f91-b82b-4749-8395-679aeb6e67a7.jpg
     * begin_date : 2016-06-12
     * end_date : 2019-03-31
     * begin_time : 20:30
     * end_time : 10:30
     * bmNum : 110
     * status : 0
     * class_begin : 0
     * class_end : 0
     * class_begin_date : 2016-06-12
     * class_end_date : 2019-03-31
     * class_hour : 0
     */

    public String id;
    public String name;
    public String cat_name;
    public String picture;
    public String begin_date;
    public String end_date;
    /**
     * Times without dates: the sample has begin_time "20:30" and end_time "10:30", so comparing
     * the times alone cannot order them.
     */
    public String begin_time;
    public String end_time;
    public String bmNum;
    /**
     * The only int field. The others, including counts like bmNum, are strings.
     */
    public int status;
    public String class_begin;
    public String class_end;
    public String class_begin_date;
    public String class_end_date;
    public String class_hour;
}
