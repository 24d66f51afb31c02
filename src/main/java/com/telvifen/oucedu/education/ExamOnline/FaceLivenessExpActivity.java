package com.telvifen.oucedu.education.ExamOnline;

import android.os.Bundle;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.TitleView;

/**
 * Face liveness screen: it starts the face SDK with the app's licence and shows the SDK's answer.
 * Without a valid licence the SDK refuses and the screen reports that.
 */
public class FaceLivenessExpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_liveness_exp);
        ((TitleView) findViewById(R.id.titleview)).setTitle("人脸识别");
        final TextView tvStatus = findViewById(R.id.tv_status);
        tvStatus.setText("人脸识别初始化中…");
        FaceSDKManager.getInstance().initialize(this, "OUC-Face-Collect-face-android",
                "idl-license.face-android", new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        tvStatus.setText("人脸识别初始化成功");
                    }

                    @Override
                    public void initFailure(int errCode, String errMsg) {
                        tvStatus.setText("人脸识别初始化失败（" + errCode + "）：" + errMsg);
                        ToastUtil.Toastcenter(getContext(), "人脸识别初始化失败");
                    }
                });
    }
}
