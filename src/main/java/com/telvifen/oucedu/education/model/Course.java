/*
 * Serializable course list entry whose public fields follow the keys of the sample record above,
 * so renaming a field loses that match. Every value, even counts such as heat and the Schedule
 * percentage "0%", is a String and needs parsing for arithmetic. MagorType lists one MagorTypeBean
 * per entry.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.List;

public class Course implements Serializable{

    /**
     * Cou_IsQue : 0
     * Cou_ID : 35
     * heat : 47810
     * MagorType : [{"MagorName":"现代远程教育","MagorCode":"X","CourseCode":"9f82c141-2471-4d1f-b83d-2323f9d5c6c1","Cou_Name":"测试表扬视频课1"},{"MagorName":"专升本","MagorCode":"ZSB","CourseCode":"a285ed29-9f49-409d-89d9-acaf7c8a1cb9","Cou_Name":""},{"MagorName":"专科起点本科","MagorCode":"UD","CourseCode":"a285ed29-9f49-409d-89d9-acaf7c8a1cb9","Cou_Name":""},{"MagorName":"中央广播电视大学","MagorCode":"B","CourseCode":"a285ed29-9f49-409d-89d9-acaf7c8a1cb9","Cou_Name":""},{"MagorName":"中央广播电视大学非师范","MagorCode":"E","CourseCode":"a285ed29-9f49-409d-89d9-acaf7c8a1cb9","Cou_Name":""}]
     * Cou_OucCode : wsend001
     * SortNumber : 20200111190030
     * Cou_Logo : /EduPortal/Upload/Pic/Course/WinLogo/3fea3116-4f57-438e-a14c-af4342e989af.jpg
     * Th_ID : 1a74e8ee-5a3a-4e84-beb8-0362727cf916
     * Cou_CrtTime : 2016-08-08 12:14:37
     * Schedule : 0%
     * Cou_LogoSmall : /EduPortal/Upload/Pic/Course/SmallLogo/3fea3116-4f57-438e-a14c-af4342e989af.jpg
     * Cou_Name : 演示
     * isOuter : 0
     */

    public String Cou_IsQue;
    public String Cou_ID;
    public String heat;
    public String Th_Name;
    public String Cou_OucCode;
    public String SortNumber;
    public String Cou_Logo;
    public String Th_ID;
    public String Cou_CrtTime;
    public String Schedule;
    public String Cou_LogoSmall;
    public String Cou_Name;
    /**
     * The only field here with a default: an empty string rather than null, so it is non-null on a
     * freshly constructed instance.
     */
    public String isOuter ="";
    /**
     * No default, so it is null until assigned; in the sample every entry after the first has an
     * empty Cou_Name.
     */
    public List<MagorTypeBean> MagorType;

    /**
     * Static nested and Serializable, so elements can be built without a Course and are carried
     * along when a Course is serialized.
     */
    public static class MagorTypeBean implements Serializable {
        /**
         * MagorName : 现代远程教育
         * MagorCode : X
         * CourseCode : 9f82c141-2471-4d1f-b83d-2323f9d5c6c1
         * Cou_Name : 测试表扬视频课1
         */

        public String MagorName;
        public String MagorCode;
        public String CourseCode;
        public String Cou_Name;
    }
}
