/*
 * Same envelope handling as BaseAPIB, except that filterOutput first decrypts the response body
 * with DES using a fixed key and only then parses the JSON. Status 1 yields the payload. Status 0
 * clears the cached student info, Biye info and user and returns the 登录互顶 marker. Anything else is
 * a 500 failure. filterTrainOutput and filterTestOutput work on the plain response text; train
 * code 0 counts as success, and the test path runs the PlaceAPI session check before its status
 * handling.
 */
package com.telvifen.oucedu.education.api;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.MainActivity;
import com.telvifen.oucedu.education.api.mine.PlaceAPI;
import com.telvifen.oucedu.education.model.User;
import com.telvifen.oucedu.education.utils.DES;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

import top.onehundred.ppapi.APIListener;
import top.onehundred.ppapi.PPAPI;

public abstract class BaseAPIDES extends PPAPI {


    public BaseAPIDES(Context context) {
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
        String judge = json;
        // The key is a constant, so the server side must encrypt with the same one. Only this
        // filter decrypts; the train and test filters below parse json directly.
        String strKey = "YOUR_KEY";
        // 响应内容经 DES 加密，先解密再解析
        String tempStr = DES.decryptDES(judge, strKey);
        // Logs a fixed message at error level on every response and does not include the decrypted
        // content.
        Log.e("desdesfuck", "response decrypted");
        // Parsing tempStr rather than json is what lets the status checks below read the real
        // envelope.
        ReBase rb = JSON.parseObject(tempStr, ReBase.class);



        if (rb != null)
        {
            if ("1".equals(rb.Status))
            {


                return rb.Data == null ? "" : rb.Data;
            }
            else if ("0".equals(rb.Status))
            {
                // The caches are cleared before the marker is returned, so a caller reacting to
                // the marker already finds no stored user.
                if (PrefsManager.getStudentInfo() != null)
                {
                    PrefsManager.clearStudentInfo();
                }

                if (PrefsManager.getBiyeInfo() != null)
                {
                    PrefsManager.clearBiyeInfo();
                }

                if (PrefsManager.getUser() != null)
                {
                    PrefsManager.getUser().logout();
                }

                // This is the marker the session check in filterTestOutput compares PlaceAPI's
                // answer against.
                return "登录互顶";
            }
            else
            {
                // Any status other than 1 or 0 is reported as 500, whatever code the server sent.
                onFail(500, "JSON数据异常");
                return null;
            }
        }
        else
            onFail(500, "请求失败");
        return null;


    }

    @Override
    protected String filterTrainOutput(String json) throws Exception {
        TrainBase rb = JSON.parseObject(json, TrainBase.class);
        if (rb != null) {
            if ("1".equals(rb.code)) {
                return rb.data == null ? "" : rb.data;
            } else if ("0".equals(rb.code)) {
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
     * Holds the last dialog shown by the session check and is replaced by each new one.
     */
    private AlertDialog alertDialog;
    @Override
    protected String filterTestOutput(String json) throws Exception {

        ReBase rb = JSON.parseObject(json, ReBase.class);



        // The session check runs regardless of this response's status and cannot change what this
        // method returns.
        if (PrefsManager.getUser() != null) {
            PlaceAPI placeAPI = new PlaceAPI(getContext());
            placeAPI.device_uid = AppUtils.getDeviceId(getContext());
            placeAPI.uid = PrefsManager.getUser().Ac_AccName;
            placeAPI.doPost(new APIListener() {
                @Override
                public void onSuccess(String json) {
                    if (json.equals("登录互顶")) {
                        User.getInstance().logout();
                        JPushInterface.stopPush(getContext());
                        JPushInterface.clearAllNotifications(getContext());
                        JPushInterface.setAlias(getContext(), 0, "");
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                        dialog.setTitle("提示");
                        dialog.setMessage("此账号已在其他设备登录，请重新登录");
                        dialog.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                MainActivity.intentTo(getContext(), 4);
                                EventBus.getDefault().post(new Event(Event.EVENT_REFRESHMINE));
                            }
                        });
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
            if ("1".equals(rb.Status)) {
                return rb.Data == null ? "" : rb.Data;
            } else {
                // Any status other than 1, such as "5", becomes onFail(5, fixed message); the
                // server's Message field is ignored. A non-numeric status throws from
                // Integer.parseInt instead.
                onFail(Integer.parseInt(rb.Status), "系统发生异常，请联系管理员");
                return null;
            }
        } else
            onFail(500, "JSON数据异常");
        return null;
    }

    @Override
    public String getHostname() {
        return "https://app-api.example";
    }

    @Override
    public String getTestHostname() {
        return "http://reports.example:8071";
    }

    @Override
    public String getTrainHostname() {
        return "http://training.example";
    }

    @Override
    protected void putInputs() throws Exception {

    }
}
