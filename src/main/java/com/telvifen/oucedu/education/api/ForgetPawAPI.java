/*
 * Sends uid, the new password under the key "pw", and id to the password-reset endpoint.
 * parseOutput reads nothing from the reply, so nothing is stored on this object.
 */
package com.telvifen.oucedu.education.api;

import android.content.Context;

public class ForgetPawAPI extends BaseAPI {

    public String uid;
    public String password;
    public String id;


    public ForgetPawAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("uid", uid);
        putParam("pw", password);
        putParam("id", id);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/Account.asmx/ResetPassWord";
    }
}
