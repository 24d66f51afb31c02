/*
 * Serializable detail record for one course: descriptive strings plus two lists, Video entries and
 * MagorType entries. Unlike Course, both lists start as empty ArrayLists, so code can iterate them
 * without a null check when nothing has been assigned.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseDetail implements Serializable{

    /**
     * Video : [{"As_Type":"1","As_Duration":"4.7333333333","As_Name":"初会会计1_3.flv","As_FileName":"/EduPortal/Upload/Video/","Ol_ID":"e1adec95-881b-4c7d-ba9a-0b034e093474","As_SourceType":"FLV"},{"As_Type":"1","As_Duration":"17.966666666","As_Name":"初会会计1_2.flv","As_FileName":"/EduPortal/Upload/Video/","Ol_ID":"e1adec95-881b-4c7d-ba9a-0b034e093474","As_SourceType":"FLV"},{"As_Type":"1","As_Duration":"16.933333333","As_Name":"初会会计1_1.flv","As_FileName":"/EduPortal/Upload/Video/","Ol_ID":"e1adec95-881b-4c7d-ba9a-0b034e093474","As_SourceType":"FLV"}]
     * Th_ID : 1a74e8ee-5a3a-4e84-beb8-0362727cf916
     * Cou_Logo : /EduPortal/Upload/Pic/Course/WinLogo/initialAccount.jpg
     * heat : 37761
     * ShareNumber : 0
     * MagorType : [{"MagorName":"会计学","MagorCode":"BC100402","CourseCode":"000624"},{"MagorName":"电子商务","MagorCode":"BC083101","CourseCode":"000624"},{"MagorName":"工商管理","MagorCode":"BC120201","CourseCode":"000624"},{"MagorName":"国际商务","MagorCode":"BC050262","CourseCode":"000624"},{"MagorName":"金融学","MagorCode":"BC020301","CourseCode":"000624"}]
     * Cou_OucCode : 000624
     * Cou_IsQue : 1
     * Cou_CrtTime : 2015-05-20 21:00:04
     * Th_Intro : 暂无老师简介
     * Cou_LogoSmall : /EduPortal/Upload/Pic/Course/SmallLogo/initialAccount.jpg
     * Cou_Name : 初级会计学(一)
     * Cou_Intro : 暂无课程简介
     */

    public String Cou_ID;
    public String Th_ID;
    public String Cou_Logo;
    public String heat;
    public String ShareNumber;
    public String Th_Name;
    public String Cou_OucCode;
    public String Cou_IsQue;
    public String Cou_CrtTime;
    public String Th_Intro;
    public String Cou_LogoSmall;
    public String Cou_Name;
    public String Cou_Intro;
    public String Th_Photo;
    /**
     * Starts empty, not null; only an explicit assignment of null replaces this default.
     */
    public List<VedioBean> Video = new ArrayList<>();
    public List<MagorTypeBean> MagorType = new ArrayList<>();

    /**
     * One video entry; As_Duration is a decimal string such as "4.7333333333", and As_FileName in
     * the sample is a directory path ending in "/" while the name sits in As_Name.
     */
    public static class VedioBean implements Serializable{
        /**
         * As_Type : 1
         * As_Duration : 4.7333333333
         * As_Name : 初会会计1_3.flv
         * As_FileName : /EduPortal/Upload/Video/
         * Ol_ID : e1adec95-881b-4c7d-ba9a-0b034e093474
         * As_SourceType : FLV
         */

        public String As_Type;
        public String As_Duration;
        public String As_Name;
        public String As_FileName;
        public String Ol_ID;
        public String As_SourceType;
        /**
         * As_Path is not in the sample record, so it stays null unless set.
         */
        public String As_Path;
        //添加本地播放成员变量
        public String Lss_PlayTime;
    }

    /**
     * Has no Cou_Name, unlike Course.MagorTypeBean; the two are separate types and cannot stand in
     * for each other.
     */
    public static class MagorTypeBean implements Serializable{
        /**
         * MagorName : 会计学
         * MagorCode : BC100402
         * CourseCode : 000624
         */

        public String MagorName;
        public String MagorCode;
        public String CourseCode;
    }
}
