/*
 * Describes one training course: logo paths, heat, schedule state, teacher, sort number and codes,
 * plus a MagorType list of majors it belongs to. It also carries learner fields (begin_time,
 * end_time, learn_name, n_c_name, username, code, user_id) that do not appear in the sample.
 * Numeric-looking values such as heat "1999" and SortNumber "99" are strings, so numeric sorting
 * needs parsing.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrainNet implements Serializable {

    /**
     * Cou_Logo : /Resource/index/UPLOADFILES/COURSEFILES/ac9156c7-fc0c-49db-ae09-8179fc53fd9f/logo.jpg
     * Cou_Name : 银行业务实训
     * heat : 1999
     * Cou_OucCode : 070001040
     * Schedule : 已结课
     * Th_ID : 0000000867384508b3c7d0daf08ef3ff
     * SortNumber : 99
     * CourseCode : 070001040
     * Cou_LogoSmall : /Resource/index/UPLOADFILES/COURSEFILES/ac9156c7-fc0c-49db-ae09-8179fc53fd9f/logosmall.jpg
     * MagorType : [{"Cou_Name":"银行业务实训","MagorCode":"070002019","MagorName":"金融学（专升本）","CourseCode":"070001040"},{"Cou_Name":"银行业务实训","MagorCode":"020001003","MagorName":"金融学","CourseCode":"070001040"}]
     * Cou_CrtTime : 2015-11-08 13:56:11
     * Cou_IsQue : False
     * Cou_ID : a49689b5-fb81-4a0a-b151-0749cb7699c7
     */

    public String Cou_Logo;
    public String Cou_Name;
    public String heat;
    public String Cou_OucCode;
    /**
     * A status string such as 已结课, not a Schedule object.
     */
    public String Schedule;
    public String Th_ID;
    public String SortNumber;
    public String CourseCode;
    public String Cou_LogoSmall;
    public String Th_Name;
    public String Cou_CrtTime;
    public String Cou_IsQue;
    public String Cou_ID;
    /**
     * Starts empty, so iterating it on a fresh instance needs no null check.
     */
    public List<Megor> MagorType =new ArrayList<>();
    public String begin_time;
    public String end_time;
    public String learn_name;
    public String n_c_name;
    public String username;
    public String code;
    public String user_id;

    /**
     * Megor is a non-static inner class, so every instance belongs to an enclosing TrainNet object
     * and cannot be created without one.
     */
    public class Megor implements Serializable {
        /**
         * Cou_Name : 银行业务实训
         * MagorCode : 070002019
         * MagorName : 金融学（专升本）
         * CourseCode : 070001040
         */

        public String Cou_Name;
        public String MagorCode;
        public String MagorName;
        public String CourseCode;
    }
}
