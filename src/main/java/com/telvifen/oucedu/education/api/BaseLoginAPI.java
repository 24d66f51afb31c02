/*
 * Abstract base for login-related requests that unwraps ReBase and TrainBase JSON envelopes into
 * the payload string, calling onFail and returning null on failure. Unlike BaseAPITime, its
 * filterOutput also unwraps ReBase and forwards the server's Message, and its train path accepts
 * code "0" as well as "1". filterTestOutput runs the same PlaceAPI session check for the saved
 * user. On a conflict reply it logs out, stops JPush and shows a blocking dialog.
 */
package com.telvifen.oucedu.education.api;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.MainActivity;
import com.telvifen.oucedu.education.api.mine.PlaceAPI;
import com.telvifen.oucedu.education.model.User;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

import top.onehundred.ppapi.APIListener;
import top.onehundred.ppapi.PPAPI;

public abstract class BaseLoginAPI extends PPAPI {

    /**
     * Assigned only when the conflict dialog is built in the PlaceAPI listener.
     */
    private AlertDialog alertDialog;

    public BaseLoginAPI(Context context) {
        super(context);
    }

    /**
     * Adds no parameters, so subclasses must put every input themselves.
     */
    @Override
    protected void putInputs() throws Exception {

    }

    @Override
    protected String filterOutput(String output) throws Exception {
        ReBase reBase = JSON.parseObject(output, ReBase.class);
        //reBase不为空
        if (reBase != null) {
            // Example: {"Status":"1"} with no Data returns "". {"Status":"4","Message":"m"} calls
            // onFail(4, "m") and returns null. A non-numeric Status makes parseInt throw.
            if ("1".equals(reBase.Status)) {
                return reBase.Data == null ? "" : reBase.Data;
            } else {
                if (reBase.Message != null) {
                    onFail(Integer.parseInt(reBase.Status), reBase.Message);
                } else {
                    onFail(Integer.parseInt(reBase.Status), "系统发生异常，请联系管理员");
                }
                return null;
            }
        } else {
            onFail(500, "JSON数据异常");
            return null;
        }
    }


    @Override
    protected String filterTrainOutput(String output) throws Exception {
        TrainBase trainBase = JSON.parseObject(output, TrainBase.class);
        if (trainBase != null) {
            //成功
            if ("1".equals(trainBase.code)) {
                return trainBase.data == null ? "" : trainBase.data;
            } else if ("0".equals(trainBase.code)) {
                return trainBase.data == null ? "" : trainBase.data;
            } else {
                onFail(500, "请求失败");
                return null;
            }
        } else {
            onFail(500, "JSON数据异常");
            return null;
        }
    }

    @Override
    protected String filterTestOutput(String output) throws Exception {
        ReBase reBase = JSON.parseObject(output, ReBase.class);

        // Fires on each call while a user is saved. Its outcome never changes this method's return
        // value.
        if (PrefsManager.getUser() != null) {
            PlaceAPI placeAPI = new PlaceAPI(getContext());
            placeAPI.device_uid = AppUtils.getDeviceId(getContext());
            placeAPI.uid = PrefsManager.getUser().Ac_AccName;
            placeAPI.doPost(new APIListener() {
                @Override
                public void onSuccess(String output) {
                    // Only this exact marker logs the user out; other replies and failures of the
                    // check are ignored.
                    if (output.equals("登录互顶")) {

                        User.getInstance().logout();
                        JPushInterface.stopPush(getContext());
                        JPushInterface.clearAllNotifications(getContext());
                        JPushInterface.setAlias(getContext(), 0, "");

                        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(getContext());
                        alertdialogbuilder.setTitle("提示");
                        alertdialogbuilder.setMessage("登录状态异常，请重新登录");
                        alertdialogbuilder.setNegativeButton("确认",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        MainActivity.intentTo(getContext(), 4);
                                        EventBus.getDefault().post(new Event(Event.EVENT_REFRESHMINE));
                                    }
                                });
                        alertDialog = alertdialogbuilder.create();
                        alertDialog.show();
                        // Set after show(), so the dialog can't be dismissed except through the
                        // button that opens MainActivity with 4 and posts the refresh event.
                        alertDialog.setCancelable(false);
                    }
                }

                @Override
                public void onFail(int errCode, String errString) {

                }
            });
        }


        //reBase不为空
        if (reBase != null) {
            //成功
            if ("1".equals(reBase.Status)) {
                return reBase.Data == null ? "" : reBase.Data;
            } else {
                // In this path a server Message is replaced by a fixed busy text instead of being
                // shown, unlike filterOutput. Only a missing Message gets the admin-contact text.
                if (reBase.Message != null) {
                    onFail(Integer.parseInt(reBase.Status), "后台繁忙，请稍后再试");
                } else {
                    onFail(Integer.parseInt(reBase.Status), "系统发生异常，请联系管理员");
                }
                return null;
            }
        } else {
            onFail(500, "JSON数据异常");
            return null;
        }
    }

    /**
     * These host getters return the same values as BaseAPITime's.
     */
    @Override
    public String getHostname() {
        return "https://app.example";
    }

    @Override
    public String getTestHostname() {
        return "http://test.example:8071";
    }

    @Override
    public String getTrainHostname() {
        return "http://train.example";
    }

}
