/*
 * Request to /Account.asmx/IsExistByUidAndDid that sends uid and device_uid and parses the reply
 * as a User array.
 */
package com.telvifen.oucedu.education.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.model.User;

import java.util.List;

public class ClashLoginAPI extends BaseAPI {

    public String uid;
    public String password;
    public String captcha;
    public String device_uid;
    public String loginType;
    private List<User> userList;


    public ClashLoginAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        // Only these two fields go into the request, ahead of whatever BaseAPI.putInputs adds.
        putParam("uid", uid);
        putParam("device_uid", device_uid);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        userList = JSON.parseArray(output, User.class);
    }

    @Override
    public String getUrl() {
        return "/Account.asmx/IsExistByUidAndDid";
    }

}
