/*
 * Second step of face login. It starts the face SDK, shows the saved avatar and name, and on the
 * login button runs an animation. After one second it writes detection thresholds into the SDK's
 * shared config, opens the liveness screen and closes itself. The "other" option closes this
 * screen and opens password login instead. One Handler links the delayed navigation to finish(),
 * which cancels anything still pending.
 */
package com.telvifen.oucedu.education.ExamOnline;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.ExamOnline.bamUI.BamImageView;
import com.telvifen.oucedu.education.ExamOnline.bamUI.BamTextView;
import com.telvifen.oucedu.education.ExamOnline.utils.NbButton;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.login.LoginActivity;
import com.telvifen.oucedu.education.mine.FaceLivenessExpActivity2;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.TitleView;

public class RenLianLoginActivity extends BaseActivity {


    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_avtor)
    BamImageView imgAvtor;
    @BindView(R.id.acc_name)
    TextView accName;
    @BindView(R.id.btn_login)
    NbButton btnLogin;
    @BindView(R.id.other_type)
    BamTextView otherType;
    /**
     * Created in onCreate and used both to post the delayed navigation and to cancel it in
     * finish().
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_b);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleview, 8);
        // The SDK is started before the views fill in, but its outcome is only toasted: the login
        // button is not disabled if initialisation fails.
        initAuth();
        handler = new Handler();
        initView();
    }


    //初始化人脸读取  baidu能力
    private void initAuth() {
        // Initialisation runs asynchronously through the callback. Neither result is stored, so
        // later code cannot tell whether the SDK is ready.
        FaceSDKManager.getInstance().initialize(getContext(), "OUC-Face-Collect-face-android",
                "idl-license.face-android", new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        ToastUtil.Toastcenter(getContext(), "人脸识别初始化成功");

                    }

                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        ToastUtil.Toastcenter(getContext(), "人脸识别初始化失败");
                    }
                });
    }


    private void initView() {
        // Same avatar and name fill as the first step: a fixed URL prefix plus iconUrl, a circle
        // crop and a placeholder. Nothing is shown when no user is saved.
        if (PrefsManager.getUserIcon() != null) {
            RequestOptions options = new RequestOptions();
            options.placeholder(ContextCompat.getDrawable(getContext(), R.mipmap.default_avatar))
                    .circleCrop();
            Glide.with(getContext()).load("https://jwpt.school.example/app_Files/StudentPic/" + PrefsManager.getUserIcon()
                    .iconUrl).apply(options).into(imgAvtor);
            accName.setText(PrefsManager.getUserIcon().acc_name);
        }
    }


    @Override
    public void finish() {
        // Clearing every pending callback also drops a queued gotoNew, so leaving within the
        // one-second delay cancels the jump to liveness. The null check covers finish running
        // before onCreate created the handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.finish();
    }

    @OnClick({R.id.btn_login, R.id.other_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The one-second delay lets the button animation play before the screen is
                // replaced.
                btnLogin.startAnim();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gotoNew();
                    }
                }, 1000);
                break;
            case R.id.other_type:
                // finish() runs first, which also cancels any delayed login still queued, and then
                // password login opens.
                finish();
                Intent I = new Intent(getContext(), LoginActivity.class);
                I.putExtra("title", "登录");
                getContext().startActivity(I);
                break;
        }
    }


    /**
     * 设置活体动作，安全级别等参数
     */
    private void setFaceConfig() {
        // Reads the SDK singleton's current config object, changes it in place and writes it back
        // at the end, so any later screen using the SDK sees these values.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // The numeric thresholds here are fixed; their units and valid ranges are defined by
        // FaceConfig.
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setBlurnessValue(0.3f);
        // 光照阈值
        config.setBrightnessValue(82f);
        // 遮挡阈值
        config.setOcclusionValue(0.5f);
        // 人脸姿态角度
        config.setHeadPitchValue(8);
        config.setHeadYawValue(8);
        // 闭眼阈值
        config.setEyeClosedValue(0.7f);
        // 图片缓存数量
        config.setCacheImageNum(3);
        // 口罩检测及阈值
        config.setOpenMask(true);
        config.setMaskValue(0.7f);
        config.setScale(1.0f);
        config.setCropHeight(640);
        // 裁剪人脸的缩放比
        config.setEnlargeRatio(1.5f);
        // 二代加密类型
        config.setSecType(0);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }


    /**
     * The config is written before the liveness screen launches, so that screen starts with these
     * thresholds already in place.
     */
    private void startItemActivity(final Class clazz) {
        setFaceConfig();
        FaceLivenessExpActivity2.intentTo(RenLianLoginActivity.this, "登录");
    }


    /**
     * Runs on the thread that created the handler, 1000 ms after the tap. Finishing right after
     * the launch keeps this screen off the back stack behind the liveness screen.
     */
    private void gotoNew() {
        startItemActivity(FaceLivenessExpActivity.class);//刷脸
        finish();
    }


}
