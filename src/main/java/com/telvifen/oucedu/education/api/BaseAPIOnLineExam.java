/*
 * Base for online-exam requests, whose main envelope differs from the other bases. filterOutput
 * reads it as ReBase_OnlineExam, treats status 200 as success and returns its Response field.
 * Otherwise it passes the server's own code and Msg to onFail. Like BaseAPI, filterOutput and
 * filterTestOutput each post the PlaceAPI session check with the device id and account name
 * whenever a user is stored. A 登录互顶 answer triggers a re-login dialog. The train filter and the
 * test and train hosts match the other bases, while getHostname returns a separate exam host.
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

public abstract class BaseAPIOnLineExam extends PPAPI {


    public BaseAPIOnLineExam(Context context) {
        super(context);
    }

    /**
     * 过滤错误操作
     *
     * @param json json字符串
     * @return 字符串内容
     * @throws Exception 数据解析异常
     */
    @Override
    protected String filterOutput(String json) throws Exception {
        // Parsed before the session check, so a null envelope still reaches the final branch.
        ReBase_OnlineExam rb = JSON.parseObject(json, ReBase_OnlineExam.class);
        // The check is independent of this response. Even a 200 response starts it, and its answer
        // never changes the return value.
        if (PrefsManager.getUser() != null) {
            PlaceAPI placeAPI = new PlaceAPI(getContext());
            placeAPI.device_uid = AppUtils.getDeviceId(getContext());
            placeAPI.uid = PrefsManager.getUser().Ac_AccName;
            placeAPI.doPost(new APIListener() {
                @Override
                public void onSuccess(String json) {
                    if (json.equals("登录互顶")) {
                        // Teardown here uses User.getInstance().logout(). The check in
                        // filterTestOutput below clears PrefsManager's user and XueJi dialog state
                        // instead.
                        User.getInstance().logout();
                        JPushInterface.stopPush(getContext());
                        JPushInterface.clearAllNotifications(getContext());
                        JPushInterface.setAlias(getContext(), 0, "");
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                        dialog.setTitle("提示");
                        dialog.setMessage("登录状态异常，请重新登录");
                        dialog.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                MainActivity.intentTo(getContext(), 4);
                                EventBus.getDefault().post(new Event(Event.EVENT_REFRESHMINE));
                            }
                        });
                        // The dialog is made non-cancelable after show, leaving the confirm button
                        // as the only way to close it.
                        alertDialog = dialog.create();
                        alertDialog.show();
                        alertDialog.setCancelable(false);
                    }
                }

                @Override
                public void onFail(int i, String s) {

                }
            });
        }


        if (rb != null) {
            // Example: {"Status":"200","Response":null} returns "". Status "403" with Msg "x"
            // calls onFail(403, "x") and returns null, and a null Msg is passed through unchanged.
            if ("200".equals(rb.Status)) {
                return rb.Response == null ? "" : rb.Response;
            } else {
                // A non-numeric status makes Integer.parseInt throw before onFail is reached.
                onFail(Integer.parseInt(rb.Status), rb.Msg);
                return null;
            }
        } else {
            onFail(500, "JSON数据异常");
            return null;
        }

    }

    @Override
    protected String filterTrainOutput(String json) throws Exception {
        TrainBase rb = JSON.parseObject(json, TrainBase.class);
        if (rb != null) {
            // Any code other than 1 is a 500 failure here; code 0 is not accepted as a success,
            // unlike in BaseAPIB.
            if ("1".equals(rb.code)) {
                return rb.data == null ? "" : rb.data;
            } else {
                onFail(500, "请求失败");
                return null;
            }
        } else
            onFail(500, "JSON数据异常");
        return null;

    }




    /**
     * Holds whichever dialog was last shown by either session check in this instance.
     */
    private AlertDialog alertDialog;
    @Override
    protected String filterTestOutput(String json) throws Exception {

        // Test endpoints still use the ReBase envelope with status 1 for success, not the exam
        // envelope.
        ReBase rb = JSON.parseObject(json, ReBase.class);
        if (PrefsManager.getUser() != null) {
            PlaceAPI placeAPI = new PlaceAPI(getContext());
            placeAPI.device_uid = AppUtils.getDeviceId(getContext());
            placeAPI.uid = PrefsManager.getUser().Ac_AccName;
            placeAPI.doPost(new APIListener() {
                @Override
                public void onSuccess(String json) {
                    if (json.equals("登录互顶")) {
                        // The builder is created first, but the stored user, the XueJi dialog
                        // state and the JPush state are cleared before the dialog is shown. This
                        // dialog stays cancelable.
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                        dialog.setTitle("提示");
                        dialog.setMessage("此账号已在其他设备登录，请重新登录");
                        dialog.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming only navigates. Unlike the other session checks, no
                                // EVENT_REFRESHMINE event is posted.
                                MainActivity.intentTo(getContext(), 4);
                            }
                        });
                        PrefsManager.clearUser();
                        PrefsManager.clearXueJiDialog();
                        JPushInterface.stopPush(getContext());
                        JPushInterface.clearAllNotifications(getContext());
                        JPushInterface.setAlias(getContext(), 0, "");
                        alertDialog = dialog.create();
                        alertDialog.show();
                    }
                }

                @Override
                public void onFail(int i, String s) {

                }

            });
        }


        if (rb != null) {
            if ("1".equals(rb.Status)) {
                return rb.Data == null ? "" : rb.Data;
            } else {
                // A non-numeric status throws from Integer.parseInt before onFail runs.
                onFail(Integer.parseInt(rb.Status), "系统发生异常，请联系管理员");
                return null;
            }
        } else
            onFail(500, "JSON数据异常");
        return null;
    }

    @Override
    protected void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public String getHostname() {
        return "http://203.0.113.46:8250";
    }

    @Override
    public String getTestHostname() {
        return "http://reports.example:8071";
    }

    @Override
    public String getTrainHostname() {
        return "http://training.example";
    }

    /**
     * Adds no shared inputs; each subclass supplies its own.
     */
    @Override
    protected void putInputs() throws Exception {

    }
}
