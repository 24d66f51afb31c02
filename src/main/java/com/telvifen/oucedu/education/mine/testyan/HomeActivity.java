/*
 * Prepares and launches face liveness capture. onCreate fills the shared
 * BaseApplication.livenessList with seven actions and pushes detection thresholds plus that list
 * into the SDK's FaceConfig. It then starts SDK initialisation and binds a button that opens
 * FaceLivenessExpActivity2. Order matters: the list must be filled before setFaceConfig reads it,
 * and the config is stored before initialize is called. The initialisation outcome arrives through
 * IInitCallback, is moved onto the UI thread, shown as a toast and kept in mIsInitSuccess.
 */
package com.telvifen.oucedu.education.mine.testyan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.ui.BaseActivity;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseApplication;
import com.telvifen.oucedu.education.mine.FaceLivenessExpActivity2;

public class HomeActivity extends BaseActivity {

    /**
     * Set to this activity in onCreate so the anonymous listener and callbacks can build Intents
     * and Toasts without naming the outer instance.
     */
    private Context mContext;

    /**
     * False until a callback arrives; the success callback sets it true and the failure callback
     * sets it false, both on the UI thread.
     */
    private boolean mIsInitSuccess;

    /**
     * Simple class name, used as the log tag by both initialisation callbacks.
     */
    private static final String TAG = HomeActivity.class.getSimpleName();

    private CheckBox isCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_mian);
        // Assigned before initLicense, since initialize and showToast both use mContext; moving
        // this later would hand them null.
        mContext = this;
        // Must precede initLicense: setFaceConfig passes BaseApplication.livenessList to the
        // config, so calling it first would pass an unfilled list.
        addActionLive();
        initView();
        initLicense();
        ((Button)findViewById(R.id.but_start_gather)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 启动采集
                Intent intent = new Intent(mContext, FaceLivenessExpActivity2.class);
                // No extras are attached; the capture screen gets its settings only from what
                // setFaceConfig stored in the SDK manager.
                startActivity(intent);
            }
        });
    }

    /**
     * 动作活体
     */
    private void addActionLive() {
        // The list is static application state, so clearing first keeps a recreated activity from
        // appending a second copy; afterwards it holds exactly these seven actions in this order.
        BaseApplication.livenessList.clear();
        BaseApplication.livenessList.add(LivenessTypeEnum.Eye);
        BaseApplication.livenessList.add(LivenessTypeEnum.Mouth);
        BaseApplication.livenessList.add(LivenessTypeEnum.HeadRight);
        BaseApplication.livenessList.add(LivenessTypeEnum.HeadLeft);
        BaseApplication.livenessList.add(LivenessTypeEnum.HeadUp);
        BaseApplication.livenessList.add(LivenessTypeEnum.HeadDown);
        BaseApplication.livenessList.add(LivenessTypeEnum.HeadLeftOrRight);
    }

    private void initLicense() {
        // The config goes in first so the SDK already has the thresholds and action list when
        // initialize runs.
        setFaceConfig();

        /**
         * SDK初始化接口
         */
        FaceSDKManager.getInstance().initialize(mContext, "OUC-Face-Collect-face-android",
                "idl-license.face-android", new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        // Hops to the main thread so the toast and the flag update happen there,
                        // whichever thread the SDK calls back on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e(TAG,"初始化成功");
                                showToast("初始化成功");
                                mIsInitSuccess = true;
                            }
                        });
                    }

                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Both the numeric code and the SDK's message are logged and also
                                // shown in the toast.
                                Log.e(TAG,"初始化失败 = " + errCode + " " + errMsg);
                                showToast("初始化失败 = " + errCode + ", " + errMsg);
                                mIsInitSuccess = false;
                            }
                        });
                    }
                });
    }

    /**
     * 设置属性参数
     */
    private void setFaceConfig() {
        // 获取faceSDKManager对象
        FaceSDKManager faceSdkManager = FaceSDKManager.getInstance();
        FaceConfig faceConfig = faceSdkManager.getFaceConfig();

        // 检测到人脸阀值
        faceConfig.setMinFaceSize(200);

        faceConfig.setNotFaceValue(0.6f);

        // 图片模糊分 (0~1)
        faceConfig.setBlurnessValue(0.3f);

        // 最小光照阈值(0~255)
        faceConfig.setBrightnessValue(82f);

        // 遮挡阈值
        faceConfig.setOcclusionValue(0.5f);

        // 人脸姿态角（角度数字越小越严格）
        faceConfig.setHeadPitchValue(8);

        // 人脸姿态角（角度数字越小越严格）
        faceConfig.setHeadYawValue(8);

        // 闭眼阈值
        faceConfig.setEyeClosedValue(0.7f);

        // 缓存图片的张数
        faceConfig.setCacheImageNum(3);

        faceConfig.setOpenMask(true);

        // 口罩阈值
        faceConfig.setMaskValue(0.7f);

        // 活体动作列表
        faceConfig.setLivenessTypeList(BaseApplication.livenessList);

        // 随机顺序验证活体动作
        faceConfig.setLivenessRandom(BaseApplication.isLivenessRandom);

        // 设置人脸识别界面提示语音开关
        faceConfig.setSound(true);

        faceConfig.setScale(1f);

        // 抠图高度
        faceConfig.setCropHeight(640);

        // 抠图加框比例
        faceConfig.setEnlargeRatio(1.5f);

        faceConfig.setSecType(0);

        // Stores the edited config in the manager; initLicense relies on this having run before
        // initialize.
        faceSdkManager.setFaceConfig(faceConfig);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Builds a new short Toast on every call, so several calls in a row queue separate toasts
     * rather than replacing one.
     */
    private void showToast(String message) {
        Toast toast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        toast.setText(message);
        toast.show();
    }

    private void initView(){
    }
}
