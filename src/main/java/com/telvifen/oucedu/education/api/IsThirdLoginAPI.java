/*
 * Sends only uid to /Account.asmx/IsExistByUid under BaseLoginAPI's envelope filters. parseOutput
 * stores nothing from the reply.
 */
package com.telvifen.oucedu.education.api;

import android.content.Context;

public class IsThirdLoginAPI extends BaseLoginAPI {

    public String uid;


    public IsThirdLoginAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("uid", uid);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/Account.asmx/IsExistByUid";
    }
}
