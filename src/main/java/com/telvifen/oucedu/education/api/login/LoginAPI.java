/*
 * Logs a user in at /Login.asmx/LoginAuthentication through the BaseAPIDES parent and makes the
 * first user in the reply the current session. putInputs sends the credentials. parseOutput copies
 * the entered password into that user, marks it logged in, puts it into the User singleton and
 * saves it.
 */
package com.telvifen.oucedu.education.api.login;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPIDES;
import com.telvifen.oucedu.education.model.User;

import java.util.List;

public class LoginAPI extends BaseAPIDES {
    public String uid, password, loginType,captcha,device_uid;
    public String nickname="",avatar="",gender="";
    public LoginAPI(Context context) {
        super(context);
    }

    private List<User> userList;
    @Override
    protected void putInputs() throws Exception {
        // captcha only picks which parameters are sent and is never sent itself. When it is null,
        // seven keys go out, including nickname, avatar and gender; any non-null value, even "",
        // sends only uid, pw, loginType and device_uid.
        if (captcha==null){
            putParam("uid", uid);
            putParam("pw", password);
            putParam("loginType", loginType);
            putParam("device_uid", device_uid);
            putParam("nickname", nickname);
            putParam("avatar", avatar);
            putParam("gender", gender);
        }
        else {
            putParam("uid", uid);
            putParam("pw", password);
            putParam("loginType", loginType);
            putParam("device_uid", device_uid);
        }
        super.putInputs();
    }

    @Override
    protected void parseOutput(String strResult) throws Exception {
        userList=JSON.parseArray(strResult, User.class);
        // An empty reply array makes get(0) throw, so the singleton is only updated when the
        // server returns at least one user.
        User user=userList.get(0);
        user.password = password;
        user.Is_Login=true;
        // set must come before save, so that the saved state holds this user with the password and
        // the login flag already applied.
        User.getInstance().set(user);

        User.getInstance().save();
        Log.e("ksisis",user.Ac_Type);
    }

    @Override
    public String getUrl() {
        return "/Login.asmx/LoginAuthentication";
    }
}
