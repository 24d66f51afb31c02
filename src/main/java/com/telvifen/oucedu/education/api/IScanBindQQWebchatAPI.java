/*
 * Sends third-party profile data (uid, nickname, avatar, gender, loginType) plus a device id to
 * the account-binding endpoint. parseOutput stores nothing from the reply.
 */
package com.telvifen.oucedu.education.api;

import android.content.Context;

import com.hz.lib.utils.AppUtils;

public class IScanBindQQWebchatAPI extends BaseLoginAPI {

    public String uid;
    public String nickname;
    public String device_uid;
    public String loginType;
    public String avatar;
    public String gender;

    public IScanBindQQWebchatAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("uid",this.uid);
        putParam("nickname",this.nickname);
        putParam("avatar",this.avatar);
        putParam("gender",this.gender);
        putParam("loginType",this.loginType);
        // The device id is read from AppUtils.getDeviceId with this request's Context at the
        // moment inputs are built.
        putParam("device_uid", AppUtils.getDeviceId(getContext()));
        super.putInputs();
    }

    @Override
    public String getUrl() {
        return "/Account.asmx/GetThirdPartyAccountBinding";
    }
    @Override
    protected void parseOutput(String output) throws Exception {

    }
}
