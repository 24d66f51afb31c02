/*
 * Logs a user in by face through BaseAPIDES, sending the uid, image, image type and device id.
 * parseOutput takes the first user in the reply array, marks it logged in, then copies it into the
 * shared User instance and saves it.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPIDES;
import com.telvifen.oucedu.education.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 人脸比对
 */
public class CompareRenLianAPI extends BaseAPIDES {

    public String uid = "";
    public String pid = "";
    public String imgType = "";
    public String device_uid = "";
    private List<User> userList = new ArrayList<>();

    public CompareRenLianAPI(Context ctx) {
        super(ctx);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("uid", uid);
        // The pid field goes out under the param name "pic".
        putParam("pic", pid);
        putParam("imgType", imgType);
        putParam("device_uid", device_uid);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
        userList = JSON.parseArray(jsonresult, User.class);
        // Needs at least one element: an empty array makes get(0) throw out of parseOutput before
        // the shared User is touched.
        User user = userList.get(0);
        user.Is_Login = true;
        User.getInstance().set(user);
        User.getInstance().save();
    }

    @Override
    public String getUrl() {
        return "/login.asmx/LoginSwipeFace";
    }
}
