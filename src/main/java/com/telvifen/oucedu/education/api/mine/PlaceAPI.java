/*
 * Checks whether this device is already bound to an account by sending uid and device_uid through
 * the BaseAPIDES base rather than BaseAPI. No token or sign is added, and the response is not
 * parsed into fields.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPIDES;

/**
 * 本机是否绑定过
 *
 */
public class PlaceAPI extends BaseAPIDES {
    public PlaceAPI(Context context) {
        super(context);
    }
    public String uid;

    public String result;

    public String device_uid;

    @Override
    protected void putInputs() throws Exception {
        putParam("uid",uid);
        putParam("device_uid", device_uid);
    }

    @Override
    public String getUrl() {
        return "/Account.asmx/IsExistByUidAndDid";
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }
}
