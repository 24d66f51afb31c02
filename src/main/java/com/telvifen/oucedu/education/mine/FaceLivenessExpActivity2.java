/*
 * Extends the face liveness screen to act on the face image it captures. The comefrom extra from
 * intentTo decides what follows a successful check: "登录" posts the image for comparison with the
 * stored account and, on success, posts a refresh event and opens MainActivity, while "设置" uploads
 * the image as the account's face record and closes the screen. Any other value does nothing
 * beyond the success toast.
 */
package com.telvifen.oucedu.education.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.ExamOnline.api.AddRenLianAPI;
import com.telvifen.oucedu.education.ExamOnline.api.CompareRenLianAPI;
import com.telvifen.oucedu.education.MainActivity;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.hz.lib.utils.AppUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import top.onehundred.ppapi.APIListener;

public class FaceLivenessExpActivity2 extends FaceLivenessActivity {
    private String comefrom;

    public static void intentTo(Context context, String comefrom) {
        Intent intent = new Intent(context, FaceLivenessExpActivity2.class);
        intent.putExtra("comefrom", comefrom);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        comefrom = getIntent().getStringExtra("comefrom");

    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageMap,
                                     HashMap<String, ImageInfo> base64ImageCropMap, int currentLivenessCount) {
        super.onLivenessCompletion(status, message, base64ImageMap, base64ImageCropMap, currentLivenessCount);
        // mIsCompletion and mBmpStr are inherited from FaceLivenessActivity; the captured image
        // string is what gets posted.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            ToastUtil.Toastcenter(this, "检测成功");
            postPic(mBmpStr);
            Log.e("yan", "liveness image posted");
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
        }
    }

    private void postPic(String pid) {
        if (comefrom.equals("登录")) {//登录人脸识别
            CompareRenLianAPI  api=new CompareRenLianAPI(this);
            api.imgType=".png";
            // The stored account name identifies whose saved face the image is compared against.
            api.uid= PrefsManager.getUserIcon().acc_name;
            api.pid=pid;
            api.device_uid= AppUtils.getDeviceId(this);
            api.doPost(new APIListener() {
                @Override
                public void onSuccess(String result) {
                    ToastUtils.show("登录成功");
                    // Tells EventBus subscribers to refresh the mine page before MainActivity
                    // opens with the value 3.
                    EventBus.getDefault().post(new Event(Event.EVENT_REFRESHMINE));
                    MainActivity.intentTo(FaceLivenessExpActivity2.this, 3);
                }

                @Override
                public void onFail(int code, String message) {
                    ToastUtils.show(message);
                }
            });
        } else if (comefrom.equals("设置")){
            AddRenLianAPI   api=new AddRenLianAPI(this);
            api.imgType=".png";
            api.pic=pid;
            // The account name is sent as StudentCardCode to label the uploaded face.
            api.StudentCardCode=PrefsManager.getUserIcon().acc_name;
            api.doPost(new APIListener() {
                @Override
                public void onSuccess(String result) {
                // The screen closes only on success; a failure shows the message and stays open.
                finish();
                }

                @Override
                public void onFail(int code, String message) {
                    ToastUtils.show(message);
                }
            });

        }


    }

    @Override
    public void finish() {
        super.finish();
    }

}
