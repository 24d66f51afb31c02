/*
 * Registration request sending type, password, username and a device code. parseOutput keeps
 * nothing from the reply.
 */
package com.telvifen.oucedu.education.api;

import android.content.Context;

import com.hz.lib.utils.AppUtils;

public class RegisterAPI extends BaseAPI {

    public String type;
    public String password;
    public String username;
    public String devicecode;

    public RegisterAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("type", type);
        putParam("password", password);
        putParam("username", username);
        // The devicecode sent is read from AppUtils.getDeviceId with this request's Context at the
        // moment inputs are built.
        putParam("devicecode", AppUtils.getDeviceId(getContext()));
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/Account.asmx/RegisterMethod";
    }
}
