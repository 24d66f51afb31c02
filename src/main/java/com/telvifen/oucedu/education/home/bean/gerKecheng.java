/*
 * Requests GetCouserByUser for the current user, sending the User singleton's Ac_AccName as uid
 * and Ac_Type as type after the base class's own inputs.
 */
package com.telvifen.oucedu.education.home.bean;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.User;

public class gerKecheng extends BaseAPI {
    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        // Read from the singleton on each putInputs call.
        putParam("uid", User.getInstance().Ac_AccName);
        putParam("type", User.getInstance().Ac_Type);
    }

    public gerKecheng(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/Account.asmx/GetCouserByUser";
    }

    @Override
    protected void parseOutput(String s) throws Exception {
     }

 }
