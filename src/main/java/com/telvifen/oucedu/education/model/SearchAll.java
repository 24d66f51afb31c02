/*
 * Holds a combined search result split into four lists: majors, courses, training items and live
 * broadcasts. All four lists start empty, so on a fresh instance a category with no hits is an
 * empty list rather than null. The nested beans mirror the sample JSON keys one to one. Numbers
 * such as heat, bmNum, SortNumber and Heat are kept as strings, even though the sample sends them
 * as JSON numbers.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchAll implements Serializable {

    /**
     * Train : [{"begin_date":"2018-08-14","status":"未开始","name":"中华文化与传承之旅","begin_time":"","class_end":"","end_date":"2018-08-14","end_time":"","class_begin":"","id":"05b8d046-c77c-42b5-b39b-a8544886b146","bmNum":0,"picture":"/Resource/index/UploadFilesMax/AchievementShow/1539060613859.jpg","class_begin_date":"1","cat_name":"","class_end_date":"1","class_hour":"5"}]
     * LiveBroadcast : [{"Th_ID":"2072","LivebroadcastName":"【选】刑法学的“新”与变","EndTime":"11:00","Th_Photo":"/Resource/index/UPLOADFILES/TEACHER/8c5c1d9b-c834-4415-953a-03b75134cf57.jpg","StartTime":"10:00","LivebroadcastUrl":"http://www.baidu.com/pic/ssans.aspx?id=f26f3815-0dc1-4238-9470-99c2fd87c9cb&ss=true","id":"0e391a12-2ba7-4818-8555-23e16ffda0e8","Duration":"00:56:57","LivebroadcastDescription":"","PlayTime":"2018年12月04日","isInfoFull":"-1","ShareNumber":0,"LivebroadcastTypeName":"多集直播","SortNumber":19,"Th_Intro":"","LivebroadcastPicture":"","Heat":10,"DateDay":"2018年12月04日","LivebroadcastTypeCode":"3","IsBespeak":1,"Status":"","Password":""}]
     * Course : [{"Cou_ID":"84794c29-ed58-49bb-abc6-6b52a127a52d","Cou_IsQue":"False","Cou_Name":"计算机协助设计(AutoCAD)","Cou_Logo":"/Resource/index/UPLOADFILES/COURSEFILES/53e417b4-6818-4529-9b4e-ce20dc0c6f7b/logo.jpg","heat":181,"Cou_LogoSmall":"/Resource/index/UPLOADFILES/COURSEFILES/53e417b4-6818-4529-9b4e-ce20dc0c6f7b/logosmall.jpg","Cou_OucCode":"080001025","Cou_CrtTime":"2015-11-08 14:16:11","SortNumber":59,"Th_ID":"0006547ab26b48a6b948c081316d9a2c","isOuter":0,"MagorType":[{"Cou_Name":"计算机协助设计(AutoCAD)","MagorCode":"090002021","MagorName":"机械设计制造及其自动化（专升本）","CourseCode":"080001025"},{"Cou_Name":"计算机协助设计(AutoCAD)","MagorCode":"050001004","MagorName":"机械设计制造及其自动化","CourseCode":"080001025"}]}]
     * Magor : [{"Code":"040001009","Name":"农村政策和法律"},{"Code":"040001011","Name":"管理学原理（1）"},{"Code":"040001010","Name":"会计学原理"}]
     */

    public List<MagorBean> Magor = new ArrayList<>();
    public List<CourseBean> Course = new ArrayList<>();
    public List<TrainBean> Train = new ArrayList<>();
    public List<LiveBroadcastBean> LiveBroadcast = new ArrayList<>();

    /**
     * Training item whose dates and times are separate strings. In the sample, begin_time,
     * end_time, class_begin and class_end are empty while begin_date and end_date are set, so
     * formatting a time range must handle empty parts.
     */
    public static class TrainBean  implements Serializable{
        /**
         * begin_date : 2018-08-14
         * status : 未开始
         * name : 中华文化与传承之旅
         * begin_time :
         * class_end :
         * end_date : 2018-08-14
         * end_time :
         * class_begin :
         * id : 05b8d046-c77c-42b5-b39b-a8544886b146
         * bmNum : 0
         * picture : /Resource/index/UploadFilesMax/AchievementShow/1539060613859.jpg
         * class_begin_date : 1
         * cat_name :
         * class_end_date : 1
         * class_hour : 5
         */

        public String begin_date;
        public String status;
        public String name;
        public String begin_time;
        public String class_end;
        public String end_date;
        public String end_time;
        public String class_begin;
        public String id;
        /**
         * Arrives as the number 0 in the sample but is declared String, so compare it as text or
         * parse it first.
         */
        public String bmNum;
        public String picture;
        /**
         * class_begin_date and class_end_date hold values such as "1", not date strings like
         * begin_date.
         */
        public String class_begin_date;
        public String cat_name;
        public String class_end_date;
        public String class_hour;
    }

    /**
     * Live broadcast entry with exactly the same 23 fields as LiveItem. Heat, ShareNumber,
     * SortNumber and IsBespeak come as JSON numbers in the sample but are strings here.
     */
    public static class LiveBroadcastBean implements Serializable{
        /**
         * Th_ID : 2072
         * LivebroadcastName : 【选】刑法学的“新”与变
         * EndTime : 11:00
         * Th_Photo : /Resource/index/UPLOADFILES/TEACHER/8c5c1d9b-c834-4415-953a-03b75134cf57.jpg
         * StartTime : 10:00
         * LivebroadcastUrl : http://www.baidu.com/pic/ssans.aspx?id=f26f3815-0dc1-4238-9470-99c2fd87c9cb&ss=true
         * id : 0e391a12-2ba7-4818-8555-23e16ffda0e8
         * Duration : 00:56:57
         * LivebroadcastDescription :
         * PlayTime : 2018年12月04日
         * isInfoFull : -1
         * ShareNumber : 0
         * LivebroadcastTypeName : 多集直播
         * SortNumber : 19
         * Th_Intro :
         * LivebroadcastPicture :
         * Heat : 10
         * DateDay : 2018年12月04日
         * LivebroadcastTypeCode : 3
         * IsBespeak : 1
         * Status :
         * Password :
         */

        public String Th_ID;
        public String LivebroadcastName;
        public String EndTime;
        public String Th_Photo;
        /**
         * StartTime and EndTime are clock times only ("10:00", "11:00"), and the day sits in
         * DateDay, so a full start moment needs both fields.
         */
        public String StartTime;
        public String LivebroadcastUrl;
        public String id;
        /**
         * Duration is an hours:minutes:seconds string. For example, "00:56:57" is 56 × 60 + 57 =
         * 3417 seconds once converted.
         */
        public String Duration;
        public String LivebroadcastDescription;
        public String PlayTime;
        public String isInfoFull;
        public String ShareNumber;
        public String LivebroadcastTypeName;
        public String SortNumber;
        public String Th_Intro;
        public String LivebroadcastPicture;
        public String Heat;
        public String Th_Name;
        public String DateDay;
        public String LivebroadcastTypeCode;
        public String IsBespeak;
        public String Status;
        public String Password;
    }

    /**
     * Course entry whose MagorType list links one course code to several majors. In the sample,
     * course 080001025 maps to major codes 090002021 and 050001004.
     */
    public static class CourseBean implements Serializable{
        /**
         * Cou_ID : 84794c29-ed58-49bb-abc6-6b52a127a52d
         * Cou_IsQue : False
         * Cou_Name : 计算机协助设计(AutoCAD)
         * Cou_Logo : /Resource/index/UPLOADFILES/COURSEFILES/53e417b4-6818-4529-9b4e-ce20dc0c6f7b/logo.jpg
         * heat : 181
         * Cou_LogoSmall : /Resource/index/UPLOADFILES/COURSEFILES/53e417b4-6818-4529-9b4e-ce20dc0c6f7b/logosmall.jpg
         * Cou_OucCode : 080001025
         * Cou_CrtTime : 2015-11-08 14:16:11
         * SortNumber : 59
         * Th_ID : 0006547ab26b48a6b948c081316d9a2c
         * isOuter : 0
         * MagorType : [{"Cou_Name":"计算机协助设计(AutoCAD)","MagorCode":"090002021","MagorName":"机械设计制造及其自动化（专升本）","CourseCode":"080001025"},{"Cou_Name":"计算机协助设计(AutoCAD)","MagorCode":"050001004","MagorName":"机械设计制造及其自动化","CourseCode":"080001025"}]
         */

        public String Cou_ID;
        /**
         * Holds the text "False" rather than a boolean, so test it with a string comparison.
         */
        public String Cou_IsQue;
        public String Cou_Name;
        public String Cou_Logo;
        public String heat;
        public String Cou_LogoSmall;
        public String Cou_OucCode;
        public String Cou_CrtTime;
        public String SortNumber;
        public String Th_Name;
        public String Th_ID;
        public String isOuter;
        /**
         * Unlike the four top-level lists, this has no initializer, so it is null until assigned.
         */
        public List<MagorTypeBean> MagorType;

        /**
         * Each entry repeats the parent course's Cou_Name and CourseCode next to one major's code
         * and name.
         */
        public static class MagorTypeBean implements Serializable{
            /**
             * Cou_Name : 计算机协助设计(AutoCAD)
             * MagorCode : 090002021
             * MagorName : 机械设计制造及其自动化（专升本）
             * CourseCode : 080001025
             */

            public String Cou_Name;
            public String MagorCode;
            public String MagorName;
            public String CourseCode;
        }
    }

    /**
     * Major entry holding only a code and a name string.
     */
    public static class MagorBean  implements Serializable{
        /**
         * Code : 040001009
         * Name : 农村政策和法律
         */

        public String Code;
        public String Name;
    }
}
