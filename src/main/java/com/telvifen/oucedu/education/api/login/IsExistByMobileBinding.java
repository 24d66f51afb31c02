/*
 * Sends uid to /Account.asmx/IsExistByMobileBinding ahead of the BaseLoginAPI inputs. parseOutput
 * is empty, so no part of the reply is kept on this object.
 */
package com.telvifen.oucedu.education.api.login;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseLoginAPI;

/**
 * 检测手机是否绑定过账号
 */
public class IsExistByMobileBinding extends BaseLoginAPI {
    /**
     * Must be set before putInputs runs; an unset uid is passed to putParam as null.
     */
    public String uid;
    public IsExistByMobileBinding(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("uid", uid);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String strResult) throws Exception {
    }

    @Override
    public String getUrl() {
        return "/Account.asmx/IsExistByMobileBinding";
    }
}
