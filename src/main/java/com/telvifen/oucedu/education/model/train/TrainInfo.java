/*
 * Serializable list-item record for one training, holding dates, times, name, picture, enrolment
 * count, category and class hours as strings; only status is held as an int.
 */
package com.telvifen.oucedu.education.model.train;

import java.io.Serializable;

/**
 * 培训实体类
 */
public class TrainInfo implements Serializable {

    public String begin_date;
    public String end_date;
    public String id;
    public String name;
    public String picture;
    public String begin_time;
    public String end_time;
    public String bmNum;
    public String cat_name;
    public String class_hour;
    public int status;
    public String class_end;
    public String class_end_date;
    public String class_begin;
    public String class_begin_date;

}
