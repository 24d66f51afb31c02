/*
 * Serializable course listing entry with nearly the same fields as Course (no Schedule) and its
 * own nested MagorTypeBean; being distinct types, a Course.MagorTypeBean cannot go into this
 * class's list or the reverse. All values, including heat and Cou_IsQue, are strings, so numeric
 * use needs parsing. Unlike Course, isOuter has no default and stays null until set.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.List;

public class GengduoKeCheng implements Serializable{
    /**
     * Cou_Name : 税务会计学
     * Cou_OucCode : 5094
     * Cou_ID : 104
     * SortNumber : 20160512175838
     * Cou_Logo : /EduPortal/Upload/Pic/Course/WinLogo/basebanner1.jpg
     * Th_ID : 55be8587-6b76-47dd-986d-02aadba96644
     * Cou_LogoSmall : /EduPortal/Upload/Pic/Course/SmallLogo/basebanner1.jpg
     * Cou_IsQue : 1
     * Cou_CrtTime : 2015-05-04 16:17:00
     * heat : 25974
     * MagorType : [{"MagorName":"城市管理","MagorCode":"X0202","CourseCode":"869b5ef0-454b-47a7-8c54-90e6c19daf3e","Cou_Name":"春秋战国"},{"MagorName":"食品质量与安全","MagorCode":"X0201","CourseCode":"869b5ef0-454b-47a7-8c54-90e6c19daf3e","Cou_Name":""},{"MagorName":"高等教育学前教育","MagorCode":"X0203","CourseCode":"869b5ef0-454b-47a7-8c54-90e6c19daf3e","Cou_Name":""},{"MagorName":"专升本","MagorCode":"ZSB","CourseCode":"869b5ef0-454b-47a7-8c54-90e6c19daf3e","Cou_Name":""},{"MagorName":"专科起点本科","MagorCode":"UD","CourseCode":"869b5ef0-454b-47a7-8c54-90e6c19daf3e","Cou_Name":""},{"MagorName":"中央广播电视大学","MagorCode":"B","CourseCode":"869b5ef0-454b-47a7-8c54-90e6c19daf3e","Cou_Name":""},{"MagorName":"中央广播电视大学非师范","MagorCode":"E","CourseCode":"869b5ef0-454b-47a7-8c54-90e6c19daf3e","Cou_Name":""}]
     * isOuter : 0
     */

    public String Cou_Name;
    public String Cou_OucCode;
    public String Cou_ID;
    public String SortNumber;
    public String Cou_Logo;
    public String Th_ID;
    public String Th_Name;
    public String Cou_LogoSmall;
    public String Cou_IsQue;
    public String Cou_CrtTime;
    public String heat;
    public String isOuter;
    /**
     * Null until assigned; in the sample all entries share one CourseCode and only the first has a
     * non-empty Cou_Name.
     */
    public List<MagorTypeBean> MagorType;

    /**
     * Serializable so that serializing the outer entry also reaches these elements.
     */
    public static class MagorTypeBean implements Serializable{
        /**
         * MagorName : 城市管理
         * MagorCode : X0202
         * CourseCode : 869b5ef0-454b-47a7-8c54-90e6c19daf3e
         * Cou_Name : 春秋战国
         */

        public String MagorName;
        public String MagorCode;
        public String CourseCode;
        public String Cou_Name;
    }
}
