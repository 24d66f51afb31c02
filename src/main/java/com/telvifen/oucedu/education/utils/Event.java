/*
 * Carries one event-bus message: what holds one of the EVENT_ codes and the other instance fields
 * carry its payload. Each constructor sets what plus a fixed subset of payload fields and leaves
 * the rest at Java defaults (0 or null, with fatherList empty), so a receiver must read the fields
 * that match the constructor its sender used. name and EVENT_INDEX are static, so one value is
 * shared by all instances rather than sent with any one message.
 */
package com.telvifen.oucedu.education.utils;

import com.telvifen.oucedu.education.model.EliteTabBArray;

import java.util.ArrayList;
import java.util.List;

//EventBus模块
public class Event {

    /**
     * Static, so this is one value shared across all Event instances, not part of a message.
     */
    public static String name;

    /**
     * Also static and shared; no constructor sets it.
     */
    public static int EVENT_INDEX;

    /**
     * Declared final, so unlike the non-final codes below it is a compile-time constant and can
     * serve as a switch case label.
     */
    public static final int EVENT_SELECT_CONTACT_RADIO = 0x7;

    //RecyclerView的item点击事件
    public static int EVENT_IMAGE = 0x1;
    //比赛报名完成
    public static int EVENT_ORDER_SUCCESS = 0x2;
    //点击底部切换Tab
    public static int EVENT_SELECT_BOTTOM = 0x3;
    //地图返回数据
    public static int EVENT_MAP_SEARCH = 0x4;
    //选择项目并返回紧急联系人新增界面
    public static int EVENT_SELECT_PROJECT = 0x5;
    //选择楼栋并返回位置上报
    public static int EVENT_SELECT_BUILDING = 0x6;
    //跳转至精品课界面
    public static int EVENT_ELITE_PLAY = 0x7;
    //搜索数据变化
    public static int EVENT_SEARCH_CHANGE = 0x8;
    //获取培训报名分类时间列表
    public static int EVENT_TRAINTIME = 0x8;
    //跳转培训搜索结果列表
    public static int EVENT_TRAINSIGNUP = 0x9;
    //培训搜索关键字
    public static int EVENT_TRAINKEYWORD = 0xa;
    //刷新培训搜索界面
    public static int EVENT_SEARCH_REFRESH = 0x9;
    //跳转至精品课搜索界面
    public static int EVENT_SEARCH_CHANGE_KEY = 0xa;
    //跳转至精品课
    public static final int EVENT_TO_JINGPIN = 0xb;

    //跳转至WIFI界面
    public static int EVENT_TO_WIFIPLAY = 0xc;
    //刷新直播课主界面
    public static int EVENT_TO_LIVE_CATE = 0xd;
    //刷新直播课主界面(按排序)
    public static int EVENT_TO_LIVE_SORT = 0xe;
    //刷新直播课主界面(按名称)
    public static int EVENT_TO_LIVE_NAME = 0xf;
    //跳转界面 - 定位
    public static int EVENT_TO_GPS = 0x10;
    //跳转界面 - 绑定手机号
    public static int EVENT_TO_BINDPHONE = 0x11;
    //显示提示
    public static int EVENT_TO_TOAST = 0x12;
    //调用相机
    public static int EVENT_TO_CAMERA = 0x13;
    //考试自测选取图片返回
    public static int EVENT_TO_KAOSHI = 0x14;


    //删除图片列表
    public static int EVENT_DEKETE_PICTURE = 0x15;
    //更新考核任务
    public static int EVENT_PRACTICE = 0x16;
    //更新考试状态
    public static int EVENT_EXAM = 0x17;

    //从详情或头像更新头像 刷新我的
    public static int EVENT_REFRESHMINE = 0x18;

    //人脸变化
    public static int EVENT_FACE_REFRESH = 0x19;
    //跳转错误页面
    public static int EVENT_ERROR_PAGE = 0x1a;
    //查看头像
    public static int EVENT_LOOKPICTURE = 0x1b;

    //跳转页面
    public static int EVENT_ONLINE_PAGEJUMP = 0x1c;
    //跳转页面
    public static int EVENT_ONLINE_CARD_PAGEJUMP = 0x1d;

    //P页面切换Fragment
    public static int EVENT_ONLINE_CARD_PAGEJUMP_TOFRAGMENT = 0x1e;
    //P跳转到H
    public static int EVENT_ONLINE_TAB_CHANGE = 0x1f;
    //在线选课->H跳转到KL
    public static int EVENT_ONLINE_CHANGEPAGE = 0x20;
    //刷新显示数据
    public static int EVENT_OFFLINE_QUESTIONLIST_REFRESH = 0x21;

    //刷新我的 - 考试列表
    public static int EVENT_REFRESH_EXAM_MINE = 0x22;
    //跳转至PDF预览界面
    public static int EVENT_PDF = 0x23;


    //EventBus携带对象
    public Object object;
    //EventBus标志
    public int what;
    //EventBus携带参数
    public int arg;
    //EventBus携带字符串
    public String str;

    /**
     * Extra string slots: strb is set by every constructor taking two or more strings, strc by
     * those taking three or more, and strd only by the two constructors with a strd parameter.
     */
    public String strb;
    public String strc;

    public String strd;

    /**
     * Only the seven-parameter constructor sets stre.
     */
    public String stre;


    /**
     * Starts as an empty list, so a receiver can iterate it without a null check unless a list
     * constructor was handed null.
     */
    public List<EliteTabBArray.EliteTabB> fatherList = new ArrayList<>();
    //构造器
    public Event(int what) {
        // Leaves arg at 0 and the reference fields null, so only what carries information.
        this.what = what;
    }

    public Event(int what, int arg) {
        this.what = what;
        this.arg = arg;
    }

    public Event(int what, int arg, String str) {
        this.what = what;
        this.arg = arg;
        this.str = str;
    }

    public Event(int what, int arg, String str, String strb) {
        this.what = what;
        this.arg = arg;
        this.str = str;
        this.strb = strb;
    }

    /**
     * The only constructor that fills arg2.
     */
    public Event(int what, int arg, String str, String strb, int arg2) {
        this.what = what;
        this.arg = arg;
        this.str = str;
        this.strb = strb;
        this.arg2 = arg2;
    }

    /**
     * Declared after the constructors but still an ordinary instance field; it stays 0 unless the
     * (int, int, String, String, int) constructor was used.
     */
    public int arg2;

    public Event(int what, Object object, int arg) {
        this.what = what;
        this.object = object;
        this.arg = arg;
    }

    /**
     * Event(code, "a", "b") resolves to the (int, String, String) constructor below rather than
     * this one, because String is more specific than Object, so the second string lands in strb,
     * not object.
     */
    public Event(int what, String str, Object object) {
        this.what = what;
        this.str = str;
        this.object = object;
    }
    public Event(int what, String str, String strb) {
        this.what = what;
        this.str = str;
        this.strb = strb;
    }
    /**
     * A String second argument picks this overload over Event(int, Object), so new Event(code,
     * "text") fills str and leaves object null.
     */
    public Event(int what, String str) {
        this.what = what;
        this.str = str;
    }

    public Event(int what, Object object) {
        this.what = what;
        this.object = object;
    }

    public Event(int what, String str, String strb, String strc) {
        this.what = what;
        this.str = str;
        this.strb = strb;
        this.strc = strc;
    }
    public Event(int what, String str, String strb, String strc,String strd) {
        this.what = what;
        this.str = str;
        this.strb = strb;
        this.strc = strc;
        this.strd = strd;
    }
    public Event(int what, String str, String strb, String strc,List<EliteTabBArray.EliteTabB> fatherList) {
        this.what = what;
        this.str = str;
        this.strb = strb;
        this.strc = strc;
        this.fatherList = fatherList;
    }
    /**
     * Sets arg but not arg2, unlike the (int, int, String, String, int) form.
     */
    public Event(int what, String str, String strb, String strc, int arg) {
        this.what = what;
        this.str = str;
        this.strb = strb;
        this.strc = strc;
        this.arg = arg;
    }
    /**
     * The list argument comes between strd and stre in the parameter order, so callers must not
     * follow the field order when passing them.
     */
    public Event(int what, String str, String strb, String strc,String strd,List<EliteTabBArray.EliteTabB> fatherList,String stre) {
        this.what = what;
        this.str = str;
        this.strb = strb;
        this.strc = strc;
        this.strd = strd;
        this.stre = stre;
        this.fatherList = fatherList;
    }

}
