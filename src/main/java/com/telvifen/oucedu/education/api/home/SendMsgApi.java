/*
 * Calls the SendYBMMessageTOZD path with ZDCode, xm and sjh added after the inherited inputs.
 * parseOutput ignores the reply, and the class exposes no result field.
 */
package com.telvifen.oucedu.education.api.home;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPI;

public class SendMsgApi extends BaseAPI {
    public String ZDCode;
    public String xm;
    public String sjh;

    public SendMsgApi(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("ZDCode",ZDCode);
        putParam("xm",xm);
        putParam("sjh",sjh);

    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/ShortMessageService.asmx/SendYBMMessageTOZD";
    }
}
