/*
 * Persists the app's session data and settings in one private SharedPreferences file named by
 * SP_NAME, reached through the Application that xUtils' x.app() returns. Model objects are written
 * as Gson JSON under their key constants and parsed back by the matching getter; plain strings are
 * written as given. Every getter supplies a default when its key is missing: "" for strings, null
 * for object getters because Gson returns null for empty input, and an empty list for the search
 * history. Writes go through apply(), so new values are readable at once while the disk write
 * finishes in the background.
 */
package com.telvifen.oucedu.education.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.telvifen.oucedu.education.model.Education;
import com.telvifen.oucedu.education.model.GPS;
import com.telvifen.oucedu.education.model.GraduationInformationInfo;
import com.telvifen.oucedu.education.model.StudentInfo;
import com.telvifen.oucedu.education.model.Update;
import com.telvifen.oucedu.education.model.User;
import com.telvifen.oucedu.education.model.UserIcon;

import java.lang.reflect.Type;
import java.util.List;

import org.xutils.x;

/**
 * Preference管理类
 */
public class PrefsManager {

    /**
     * File name of the single preferences store that every method here reads and writes; renaming
     * it leaves all earlier saved values behind in the old file.
     */
    public static final String SP_NAME = "newsapplication";
    public static final String USER = "user";
    public static final String STUDENT_INFO = "studentInfo";

    public static final String EDUCATION = "education";

    public static final String VERSION = "version";
    /**
     * Holds the search history as a JSON array of strings, newest first.
     */
    public static final String PREFS_SEARCH_HISTORY = "search_history";
    public static final String USERICON = "usericon";
    public static final String BIYE_INFO = "biyeInfo";
    public static final String TOKEN = "token";
    public static final String ELITE_LOADING_COUNT = "eliteloadingcount";
    public static final String TRAIN_LOADING_COUNT = "trainloadingcount";

    public static final String LIVE_LOADING_COUNT = "liveloadingcount";
    public static final String ZHANGHAO = "zhanghao";
    public static final String BIND_MSG = "bindmsg";
    public static final String LOGIN_MSG = "loginmsg";
    public static final String FORGET_MSG = "forgetmsg";
    public static final String REGISTER_MSG = "registermsg";
    public static final String TRAIN_INTRO = "trainintrodution";

    public static final String HOME_INTRO = "homeintrodution";

    /**
     * Inside this class the simple name GPS means this key where an expression is expected and the
     * model class where a type is expected, as in setGPS(GPS gps) and getString(GPS, "").
     */
    public static final String GPS = "gps";

    /**
     * Looked up on every call rather than cached; Android returns the same SharedPreferences
     * instance for a given name within a process, so all callers share one in-memory map.
     */
    private static SharedPreferences getSharedPreference() {
        SharedPreferences sp = x.app().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp;
    }

    //添加搜索关键字
    public static void addSearchKeyword(String keyword) {
        SharedPreferences prefs = getSharedPreference();
        // The anonymous TypeToken subclass captures the generic type List<String> for Gson to
        // build.
        Type t = new TypeToken<List<String>>() {
        }.getType();
        // With no history the default "[]" parses to an empty list, so the first keyword lands at
        // index 0.
        List<String> list = new Gson().fromJson(
                prefs.getString(PREFS_SEARCH_HISTORY, "[]"), t);

        // A keyword appears at most once and always ends up first: with history ["b","a"], adding
        // "a" removes and reinserts it, giving ["a","b"], while adding "c" gives ["c","b","a"].
        // The list has no size limit.
        if (!list.contains(keyword)) {
            list.add(0, keyword);
        } else {
            list.remove(keyword);      //如果关键字存在，则个关键字移至集合第一位
            list.add(0, keyword);
        }

        // The whole list is re-serialized and replaces the stored string.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREFS_SEARCH_HISTORY, new Gson().toJson(list));
        editor.apply();
    }

    /**
     * Returns the history newest first, or an empty list when none is stored.
     */
    public static List<String> getSearchList() {
        SharedPreferences prefs = getSharedPreference();
        Type t = new TypeToken<List<String>>() {
        }.getType();
        List<String> list = new Gson().fromJson(
                prefs.getString(PREFS_SEARCH_HISTORY, "[]"), t);

        return list;
    }

    //清除搜索历史
    public static void clearSearchHistory() {
        // Removing the key makes later reads fall back to the "[]" default.
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(PREFS_SEARCH_HISTORY);
        editor.apply();
    }

    //定位
    public static void setGPS(GPS gps) {
        // The same editor is applied twice, first with the removal and then with the new JSON; the
        // key ends up holding the new value. The other object setters follow this pattern.
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(GPS);
        editor.apply();

        // Gson serializes a null argument as the JSON text null, which getGPS reads back as null.
        editor.putString(GPS, new Gson().toJson(gps));
        editor.apply();
    }

    public static GPS getGPS() {
        SharedPreferences prefs = getSharedPreference();
        Type t = new TypeToken<GPS>() {
        }.getType();
        // Before the first setGPS the default "" makes Gson return null, so callers must
        // null-check; the other object getters behave the same.
        GPS list = new Gson().fromJson(
                prefs.getString(GPS, ""), t);

        return list;
    }

    //用户
    public static void setUser(User user) {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(USER);
        editor.apply();

        editor.putString(USER, new Gson().toJson(user));
        editor.apply();
    }

    //学员信息
    public static void setStudentInfo(StudentInfo user) {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(STUDENT_INFO);
        editor.apply();

        editor.putString(STUDENT_INFO, new Gson().toJson(user));
        editor.apply();
    }

    //用户头像
    public static void setUserIcon(UserIcon user) {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(USERICON);
        editor.apply();

        editor.putString(USERICON, new Gson().toJson(user));
        editor.apply();
        // Writes an error-level log line under the tag usericon on each save.
        Log.e("usericon", "setUserIcon: ");
    }

    public static void setBiyeInfo(GraduationInformationInfo user) {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(BIYE_INFO);
        editor.apply();

        editor.putString(BIYE_INFO, new Gson().toJson(user));
        editor.apply();
    }

    public static void setEducation(Education user) {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(EDUCATION);
        editor.apply();

        editor.putString(EDUCATION, new Gson().toJson(user));
        editor.apply();
    }

    public static Education getEducation() {
        SharedPreferences prefs = getSharedPreference();
        Type t = new TypeToken<Education>() {
        }.getType();
        Education list = new Gson().fromJson(
                prefs.getString(EDUCATION, ""), t);

        return list;
    }

    //更新
    public static void setVersion(Update user) {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(VERSION);
        editor.apply();

        editor.putString(VERSION, new Gson().toJson(user));
        editor.apply();
    }

    /**
     * Returns the Update last saved by setVersion, or null if none was saved.
     */
    public static Update getVersion() {
        SharedPreferences prefs = getSharedPreference();
        Type t = new TypeToken<Update>() {
        }.getType();
        Update list = new Gson().fromJson(
                prefs.getString(VERSION, ""), t);

        return list;
    }

    public static UserIcon getUserIcon() {
        SharedPreferences prefs = getSharedPreference();
        Type t = new TypeToken<UserIcon>() {
        }.getType();
        UserIcon list = new Gson().fromJson(
                prefs.getString(USERICON, ""), t);

        return list;
    }

    //清除学历信息
    public static void clearEducation() {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        // After this, getEducation returns null again.
        editor.remove(EDUCATION);
        editor.apply();
    }

    public static GraduationInformationInfo getBiyeInfo() {
        SharedPreferences prefs = getSharedPreference();
        Type t = new TypeToken<GraduationInformationInfo>() {
        }.getType();
        GraduationInformationInfo list = new Gson().fromJson(
                prefs.getString(BIYE_INFO, ""), t);

        return list;
    }

    /**
     * Returns null until setStudentInfo runs, and again after clearStudentInfo.
     */
    public static StudentInfo getStudentInfo() {
        SharedPreferences prefs = getSharedPreference();
        Type t = new TypeToken<StudentInfo>() {
        }.getType();
        StudentInfo list = new Gson().fromJson(
                prefs.getString(STUDENT_INFO, ""), t);

        return list;
    }

    //清除学员信息
    public static void clearStudentInfo() {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(STUDENT_INFO);
        editor.apply();
    }

    //清除毕业信息
    public static void clearBiyeInfo() {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(BIYE_INFO);
        editor.apply();
    }

    /**
     * Returns null when no user has been saved, or after clearUser.
     */
    public static User getUser() {
        SharedPreferences prefs = getSharedPreference();
        Type t = new TypeToken<User>() {
        }.getType();
        User list = new Gson().fromJson(
                prefs.getString(USER, ""), t);

        return list;
    }

    //清除用户
    public static void clearUser() {
        // Only the user entry is removed; the token, student info and other keys stay until their
        // own clear methods run.
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(USER);
        editor.apply();
    }

    //保存密码
    public static void savePassword(String str) {
        // Stored as given under the literal key "password", which has no constant, so getPassword
        // must use the same literal; this class has no method that removes it.
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.putString("password", str);
        editor.apply();
    }

    public static String getPassword() {
        SharedPreferences prefs = getSharedPreference();
        return prefs.getString("password", "");
    }

    //Token
    public static void saveToken(String str) {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.putString(TOKEN, str);
        editor.apply();
    }

    /**
     * Returns "" rather than null when no token is stored, so callers test for emptiness.
     */
    public static String getToken() {
        SharedPreferences prefs = getSharedPreference();
        return prefs.getString(TOKEN, "");
    }

    //清除Token
    public static void clearToken() {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(TOKEN);
        editor.apply();
    }

    //账号
    public static void saveZhangHao(String str) {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.putString(ZHANGHAO, str);
        editor.apply();
    }

    public static String getZhangHao() {
        SharedPreferences prefs = getSharedPreference();
        return prefs.getString(ZHANGHAO, "");
    }

    //清除account
    public static void clearZhangHao() {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(ZHANGHAO);
        editor.apply();
    }

    //是否点击继续在线打卡
    public static void saveIsWifi(String str) {
        // Keyed by the literal "wifi" and never removed by this class, so the value persists until
        // overwritten.
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.putString("wifi", str);
        editor.apply();
    }

    public static String getWifi() {
        SharedPreferences prefs = getSharedPreference();
        return prefs.getString("wifi", "");
    }

    //是否为学籍
    public static void saveIsXueJiDialog(String str) {
        // Literal key "xueji"; clearXueJiDialog removes it so that getXueJiDialog returns ""
        // again.
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.putString("xueji", str);
        editor.apply();
    }

    public static String getXueJiDialog() {
        SharedPreferences prefs = getSharedPreference();
        return prefs.getString("xueji", "");
    }

    //清除是否为学籍
    public static void clearXueJiDialog() {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove("xueji");
        editor.apply();
    }

    //精品课轮播数量
    public static void saveEliteLoadingCount(String str) {
        // Counts are stored as strings; the getter returns "" when unset, so a caller turning one
        // into a number must handle the empty default.
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.putString(ELITE_LOADING_COUNT, str);
        editor.apply();
    }

    /**
     * Returns "" after clearEliteLoadingCount as well as before any save.
     */
    public static String getEliteLoadingCount() {
        SharedPreferences prefs = getSharedPreference();
        return prefs.getString(ELITE_LOADING_COUNT, "");
    }

    //清除轮播
    public static void clearEliteLoadingCount() {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(ELITE_LOADING_COUNT);
        editor.apply();
    }

    //培训
    public static void saveTrainLoadingCount(String str) {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.putString(TRAIN_LOADING_COUNT, str);
        editor.apply();
    }

    public static String getTrainLoadingCount() {
        SharedPreferences prefs = getSharedPreference();
        return prefs.getString(TRAIN_LOADING_COUNT, "");
    }

    //清除轮播
    public static void clearTrainLoadingCount() {
        // Removes only the train count; the elite and live counts have their own keys.
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(TRAIN_LOADING_COUNT);
        editor.apply();
    }


    //直播课轮播数量
    public static void saveLiveLoadingCount(String str) {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.putString(LIVE_LOADING_COUNT, str);
        editor.apply();
    }

    public static String getLiveLoadingCount() {
        SharedPreferences prefs = getSharedPreference();
        return prefs.getString(LIVE_LOADING_COUNT, "");
    }

    //清除轮播
    public static void clearLiveLoadingCount() {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(LIVE_LOADING_COUNT);
        editor.apply();
    }

    //保存并获取培训介绍
    public static void saveTrainIntrodution(String str) {
        // Introduction texts are plain strings with no clear method; getTrainIntro and
        // getHomeIntro return "" until these are called.
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.putString(TRAIN_INTRO, str);
        editor.apply();
    }

    public static void saveHomeIntrodution(String str) {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.putString(HOME_INTRO, str);
        editor.apply();
    }

    public static String getTrainIntro() {
        SharedPreferences prefs = getSharedPreference();
        return prefs.getString(TRAIN_INTRO, "");
    }


    public static String getHomeIntro() {
        SharedPreferences prefs = getSharedPreference();
        return prefs.getString(HOME_INTRO, "");
    }

    //登录短信时间
    public static void setLoginMsgDate(String user) {
        // Removing before putting ends the same as a plain put: the key holds the given string,
        // stored as-is in whatever format the caller chose.
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(LOGIN_MSG);
        editor.apply();

        editor.putString(LOGIN_MSG, user);
        editor.apply();
    }

    /**
     * Returns "" when no time has been saved for this message type; the forget, register and bind
     * variants work the same way with their own keys.
     */
    public static String getLoginMsgDate() {
        SharedPreferences prefs = getSharedPreference();
        return prefs.getString(LOGIN_MSG, "");
    }

    //忘记密码
    public static void setForgetMsgDate(String user) {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(FORGET_MSG);
        editor.apply();

        editor.putString(FORGET_MSG, user);
        editor.apply();
    }

    public static String getForgetMsgDate() {
        SharedPreferences prefs = getSharedPreference();
        return prefs.getString(FORGET_MSG, "");
    }

    //注册
    public static void setRegisterMsgDate(String user) {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(REGISTER_MSG);
        editor.apply();

        editor.putString(REGISTER_MSG, user);
        editor.apply();
    }

    public static String getRegisterMsgDate() {
        SharedPreferences prefs = getSharedPreference();
        return prefs.getString(REGISTER_MSG, "");
    }

    //绑定
    public static void setBindMsgDate(String user) {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.remove(BIND_MSG);
        editor.apply();

        editor.putString(BIND_MSG, user);
        editor.apply();
    }

    public static String getBindMsgDate() {
        SharedPreferences prefs = getSharedPreference();
        return prefs.getString(BIND_MSG, "");
    }

}
