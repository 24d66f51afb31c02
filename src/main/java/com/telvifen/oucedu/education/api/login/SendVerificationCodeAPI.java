/*
 * Calls /ShortMessageService.asmx/SendVerificationCode with the recipient identifier, its type,
 * phoneNumbers, userName and a device id, all placed before the parent's inputs. The reply is not
 * parsed.
 */
package com.telvifen.oucedu.education.api.login;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseLoginAPI;
import com.hz.lib.utils.AppUtils;

/**
 * 发送验证码
 * @Description:
 *  输入：uniqueIdentification 接受方的唯一标识(邮箱地址或手机号码) type 接收方类型 phoneNumbers 手机号码
 */
public class SendVerificationCodeAPI extends BaseLoginAPI {
    public String uniqueIdentification;      //接受方的唯一标识(邮箱地址或手机号码)
    public String type;    //接收方类型
    public String phoneNumbers;    //手机号码
    public String userName;    //用户标识
    public String deviceCode;    //设备码
    public SendVerificationCodeAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("uniqueIdentification", uniqueIdentification);
        putParam("type", type);
        putParam("phoneNumbers", phoneNumbers);
        putParam("userName", userName);
        // The device id is computed here from AppUtils.getDeviceId with this object's Context on
        // each call, so the deviceCode field has no effect on the request.
        putParam("deviceCode", AppUtils.getDeviceId(getContext()));
        super.putInputs();
    }

    @Override
    protected void parseOutput(String strResult) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/ShortMessageService.asmx/SendVerificationCode";
    }
}
