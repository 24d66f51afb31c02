/*
 * Request object for BaseAPI that supplies the relative path /Account.asmx/CancelAccount and puts
 * four public fields into the request parameters.
 */
package com.telvifen.oucedu.education.mine.bean;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPI;
import com.hz.lib.utils.MD5Utils;

/**
 * 注销接口
 */
public class ZhuxiaoAPI extends BaseAPI {
    @Override
    public String getUrl() {
        return "/Account.asmx/CancelAccount";
    }

    @Override
    protected void parseOutput(String datas) throws Exception {

    }


    public String ac_type;

    public String id;

    public String pw;//发送前 md5 加密

    public String uid;

    /**
     * Callers set all four fields before the request is sent; pw is hashed here with MD5Utils.md5,
     * so callers pass the plain value.
     */
    @Override
    protected void putInputs() throws Exception {
        putParam("ac_type",ac_type);
        putParam("uid",uid);
        putParam("id",id);
        putParam("pw", MD5Utils.md5(pw));
    }


    public ZhuxiaoAPI(Context context) {
        super(context);
    }
}
