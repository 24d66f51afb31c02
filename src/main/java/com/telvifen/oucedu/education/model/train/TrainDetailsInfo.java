/*
 * Serializable bag of public string fields for one training's detail view, covering dates and
 * times, address, pricing, enrolment counts, category, class hours and entry state. Every value,
 * numbers and flags included, is kept as a string, and the class has no methods.
 */
package com.telvifen.oucedu.education.model.train;

import java.io.Serializable;

public class TrainDetailsInfo implements  Serializable {
    public String status;
    public String begin_date;
    public String end_date;
    public String address;
    public String id;
    public String name;
    public String intro;
    public String picture;
    public String service_for_life;
    public String begin_time;
    public String end_time;
    public String if_person;
    public String date_content;
    public String bmNum;
    public String market_price;
    public String price;
    public String show_peoples;
    public String cat_name;
    public String class_hour;
    public String class_end;
    public String class_end_date;
    public String class_begin;
    public String class_begin_date;
    public String ifEntry;
}
