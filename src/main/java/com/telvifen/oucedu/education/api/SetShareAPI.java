/*
 * Sends type and id to /Home.asmx/SetShare under BaseLoginAPI's envelope filters. parseOutput
 * stores nothing from the reply.
 */
package com.telvifen.oucedu.education.api;

import android.content.Context;

public class SetShareAPI extends BaseLoginAPI {


    public String type;
    public String id;

    public SetShareAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("type", type);
        putParam("id", id);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/Home.asmx/SetShare";
    }
}
