package com.telvifen.oucedu.education.model;

import java.io.Serializable;

/**
 * Live lecture entry. Every value is stored as text, so numeric ones such as Heat, SortNumber and
 * ShareNumber must be parsed before any comparison or arithmetic.
 */
public class LiveItem implements Serializable {
    public String DateDay;//日期
    public String EndTime;//结束时间
    public String Heat;//热度
    public String id;
    public String IsBespeak;//is_order预约状态1 预约；2 取消预约
    public String LivebroadcastDescription; //讲座描述
    public String LivebroadcastName;//标题
    public String LivebroadcastPicture;//讲师头像
    public String LivebroadcastTypeCode; //讲座分类
    public String LivebroadcastTypeName; //讲座分类名称
    public String LivebroadcastUrl;  //url
    public String Password;
    public String PlayTime; //播放时间
    public String ShareNumber;
    public String SortNumber; //排序
    public String StartTime; //直播时间
    public String Status; //直播状态
    public String Th_ID;
    public String Th_Intro; //讲师介绍
    public String Th_Name;
    public String Th_Photo;
    public String isInfoFull;//是否完善资料
    public String Duration;//播放时长
}
