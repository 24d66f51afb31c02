/*
 * Keeps the signed-in account in a single lazily created static instance filled from PrefsManager.
 * It can copy another User's fields in, and it stores or clears the saved state. getInstance
 * builds the instance once and calls load, which copies a saved User in through set. Because set
 * also writes the token and a UserIcon to PrefsManager, loading rewrites those entries as well.
 * logout clears the saved entries but does not reset any field of the object in memory.
 */
package com.telvifen.oucedu.education.model;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.utils.PrefsManager;

import java.io.Serializable;

public class User implements Serializable {
    public String token;
    public String sign;

    public String Ac_ID;
    public String Ac_PID;
    public String Ac_AccName;
    public String Ac_Name;
    public String Ac_IDCardNumber;
    public String Ac_Age;
    public String Ac_Sex;
    public String Ac_Photo;
    public String Ac_Birthday;
    public String Ac_IsTeacher;
    public String Ac_Tel;
    public String Ac_MobiTel1;
    public String Ac_MobiTel2;
    public String Ac_Email;
    public String Ac_Qq;
    public String Ac_Weixin;
    public String Org_ID;
    public String Ac_Type;
    public boolean Is_Login;
    public boolean Is_Wifi;


    /**
     * Defaults to the empty string, which set treats as "no password". set never copies this
     * field, so each instance keeps its own value.
     */
    public String password = "";

    /**
     * Shared instance, created on the first getInstance call.
     */
    private static User mUser;

    /**
     * If nothing is saved, load returns early and the fields keep their Java defaults, e.g.
     * Is_Login false and token null.
     */
    public static User getInstance() {
        if (mUser == null) {
            mUser = new User();
            mUser.load();
        }
        return mUser;
    }

    public boolean isLogin() {
        return this.Is_Login;
    }

    public boolean isWifi() {
        return this.Is_Wifi;
    }

    /**
     * Hands the current object to PrefsManager.setUser; changes made to fields are not stored
     * until this is called.
     */
    public void save() {
        PrefsManager.setUser(this);
    }

    /**
     * Copies the account fields, both flags, token and sign from user, then saves the token and a
     * UserIcon built from the source's photo, account name and password.
     */
    public void set(User user) {
        this.Ac_ID = user.Ac_ID;
        this.Ac_PID = user.Ac_PID;
        this.Ac_AccName = user.Ac_AccName;
        this.Ac_Name = user.Ac_Name;
        this.Ac_IDCardNumber = user.Ac_IDCardNumber;
        this.Ac_Age = user.Ac_Age;
        this.Ac_Sex = user.Ac_Sex;
        this.Ac_Photo = user.Ac_Photo;
        this.Ac_Birthday = user.Ac_Birthday;
        this.Ac_IsTeacher = user.Ac_IsTeacher;
        this.Ac_Tel = user.Ac_Tel;
        this.Ac_MobiTel1 = user.Ac_MobiTel1;
        this.Ac_MobiTel2 = user.Ac_MobiTel2;
        this.Ac_Email = user.Ac_Email;
        this.Ac_Qq = user.Ac_Qq;
        this.Ac_Weixin = user.Ac_Weixin;
        this.Org_ID = user.Org_ID;
        this.Ac_Type = user.Ac_Type;
        this.Is_Login = user.Is_Login;
        this.Is_Wifi = user.Is_Wifi;
        this.token = user.token;
        this.sign = user.sign;
        PrefsManager.saveToken(user.token);
        // An empty password picks the two-argument constructor, whose password stays null; any
        // other value is stored in the icon. For example, password "" gives new UserIcon(photo,
        // accName).
        UserIcon icon = user.password.equals("")
                ? new UserIcon(user.Ac_Photo, user.Ac_AccName)
                : new UserIcon(user.Ac_Photo, user.Ac_AccName, user.password);
        PrefsManager.setUserIcon(icon);
    }

    /**
     * When PrefsManager has a saved user, set copies it into this object, which also re-saves its
     * token and icon.
     */
    public void load() {
        User user = PrefsManager.getUser();
        if (user == null) {
            return;
        }
        set(user);
    }

    /**
     * Each clear runs only when its matching getter returns non-null. The XueJi dialog clear is
     * gated on getStudentInfo and runs before clearStudentInfo, so that check still finds the
     * info.
     */
    public void logout() {
        if (PrefsManager.getUser() != null) {
            PrefsManager.clearUser();
        }
        if (PrefsManager.getStudentInfo() != null) {
            PrefsManager.clearXueJiDialog();
        }
        if (PrefsManager.getStudentInfo() != null) {
            PrefsManager.clearStudentInfo();
        }
        if (PrefsManager.getBiyeInfo() != null) {
            PrefsManager.clearBiyeInfo();
        }
        if (PrefsManager.getToken() != null) {
            PrefsManager.clearToken();
        }
    }

    /**
     * Renders the object as JSON through fastjson's JSON.toJSONString, so the output includes
     * token and sign.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
