package com.telvifen.oucedu.education.model;

import java.io.Serializable;

/**
 * All values are text. price and market_price (230 and 210 in the sample) need parsing.
 * class_begin may lack a leading zero (8:00), so comparing times as strings misorders them.
 */
public class TrainDetail implements Serializable {

    /**
     * begin_date : 2018-08-14
     * intro :
     * name : 中华文化与传承之旅
     * end_time :
     * class_begin : 8:00
     * class_begin_date : 2
     * date_content : 20872f0f-07df-4178-8127-16c6be0c43c1
     * status : 未开始 报名中 未开始 完成 未开始 报名中 ？
     * cat_name :
     * class_hour : 5
     * begin_time :
     * end_date : 2018-08-14
     * price : 230
     * bmNum : 0
     * service_for_life : = =
     * id : 05b8d046-c77c-42b5-b39b-a8544886b146
     * class_end_date : 2
     * note_book :
     * address :
     * picture : /Resource/index/UploadFilesMax/AchievementShow/1539060613859.jpg
     * ifEntry : 0
     * class_end : 10:00
     * market_price : 210
     * if_person : 1
     */

    public String begin_date;
    public String intro;
    public String name;
    public String end_time;
    public String class_begin;
    public String class_begin_date;
    public String date_content;
    /**
     * Holds one of several text labels such as 未开始, so compare it as text.
     */
    public String status;
    public String cat_name;
    public String class_hour;
    public String begin_time;
    public String end_date;
    public String price;
    public String bmNum;
    public String service_for_life;
    public String id;
    public String class_end_date;
    public String note_book;
    public String address;
    public String picture;
    public String ifEntry;
    public String class_end;
    public String market_price;
    public String if_person;
}
