/*
 * Resets a password by sending the caller-set uid, pw and id fields as plain parameters to the
 * account endpoint. Unlike the signed requests in this package it adds no token or sign, and
 * parseOutput ignores the response.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPI;

public class ModifyPasswordAPI extends BaseAPI{
    public ModifyPasswordAPI(Context context) {
        super(context);
    }
    public String uid;
    public String pw;
    public String id;


    @Override
    protected void putInputs() throws Exception {
        putParam("uid",uid);
        putParam("pw",pw);
        putParam("id",id);
        super.putInputs();
    }

    @Override
    public String getUrl() {
        return "/Account.asmx/ResetPassWord";
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }
}
