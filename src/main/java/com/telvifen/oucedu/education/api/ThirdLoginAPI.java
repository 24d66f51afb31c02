/*
 * Login request whose reply is a User array. The first user is marked logged in, copied into the
 * User singleton and saved.
 */
package com.telvifen.oucedu.education.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.model.User;

import java.util.List;

public class ThirdLoginAPI extends BaseLoginAPI {

    public String uid;
    public String password;
    public String captcha;
    public String device_uid;
    public String loginType;
    public String nickname = "";
    public String avatar = "";
    public String gender = "";
    private List<User> userList;


    public ThirdLoginAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        // Parameters are put only while captcha is null; with a captcha set, only the base inputs
        // go out. nickname, avatar and gender default to "", so they are sent as empty strings
        // when unset.
        if (this.captcha == null) {
            putParam("uid", uid);
            putParam("pw", password);
            putParam("loginType", loginType);
            putParam("device_uid", device_uid);
            putParam("nickname", nickname);
            putParam("avatar", avatar);
            putParam("gender", gender);
        }
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        //保存user变量为Android全局变量
        userList = JSON.parseArray(output, User.class);
        // An empty reply array makes get(0) throw, so no user is stored in that case.
        User user = userList.get(0);
        user.Is_Login = true;
        User.getInstance().set(user);
        User.getInstance().save();
    }

    @Override
    public String getUrl() {
        return "/Account.asmx/Register";
    }
}
