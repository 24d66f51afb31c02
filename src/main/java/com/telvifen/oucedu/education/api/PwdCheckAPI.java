/*
 * Sends Account, OldPwd and NewPwd under those exact keys, ahead of the base inputs, to the
 * password-check endpoint. parseOutput stores nothing from the reply.
 */
package com.telvifen.oucedu.education.api;

import android.content.Context;

public class PwdCheckAPI extends BaseAPI {


    public String OldPwd;
    public String NewPwd;
    public String Account;


    public PwdCheckAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("Account", Account);
        putParam("OldPwd", OldPwd);
        putParam("NewPwd", NewPwd);

        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/Student.asmx/PwdCheck";
    }
}
