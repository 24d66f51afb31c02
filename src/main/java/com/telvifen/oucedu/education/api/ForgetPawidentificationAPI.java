/*
 * Sends uid and id to the IsExistByUidAndID endpoint, ahead of the base inputs. parseOutput reads
 * nothing, so nothing from the reply is stored on this object.
 */
package com.telvifen.oucedu.education.api;

import android.content.Context;

public class ForgetPawidentificationAPI extends BaseAPI {

    public String uid;
    public String id;


    public ForgetPawidentificationAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("uid", uid);
        putParam("id", id);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/Account.asmx/IsExistByUidAndID";
    }
}
