/*
 * Shows the settings screen: it binds its views, fills a shared list of liveness actions, then
 * sets each row, switch and label from stored preferences, the logged-in user and server requests
 * for the latest version and the face-verification status. Clicks from the bound rows all arrive
 * in onViewClicked, which dispatches on the view id to confirmation dialogs for logout and cache
 * clearing, to account closing, or to other screens. The face switch keeps the server status in
 * step: a tap opens the liveness page and posts status 1 or 0, while the status loaded at start
 * only sets the switch. Logout and a successful account closing run the same teardown sequence in
 * the same order.
 */
package com.telvifen.oucedu.education.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.ILivenessStrategy;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.ChangePasswordActivity;
import com.telvifen.oucedu.education.ExamOnline.FaceLivenessExpActivity;
import com.telvifen.oucedu.education.ExamOnline.api.SettingRenLianAPI;
import com.telvifen.oucedu.education.ExamOnline.api.UpdateRenLianAPI;
import com.telvifen.oucedu.education.ExamOnline.errorList.ErrorListDetailActivity;
import com.telvifen.oucedu.education.ExamOnline.offline.PracticeListActivity;
import com.telvifen.oucedu.education.ExamOnline.online.ExamListActivity;
import com.telvifen.oucedu.education.MainActivity;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.UpdateAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.base.BaseApplication;
import com.telvifen.oucedu.education.mine.activity.MySummaryActivity;
import com.telvifen.oucedu.education.mine.bean.ZhuxiaoAPI;
import com.telvifen.oucedu.education.model.Update;
import com.telvifen.oucedu.education.model.User;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.TitleView;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.utils.CacheUtil;
import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;

import top.onehundred.ppapi.APIListener;

/**
 * 更多设置
 */
public class SettingActivity extends BaseActivity {

    /**
     * These fields are filled by SettingActivity_ViewBinding from the layout ids, so they stay
     * package-private and can be used only after ButterKnife.bind in onCreate.
     */
    TitleView titleview;
    LinearLayout ll_clearcache;
    SwitchButton switchButtonA;
    SwitchButton switchButtonB;
    SwitchButton switch_button_face;
    TextView tvClearchache;
    TextView tv_current_version;
    TextView tv_service_version;
    Button btnLoginOut;
    LinearLayout llModifyPassword;
    LinearLayout llFace;
    LinearLayout llError;
    LinearLayout mZhuxiao;

    /**
     * Holds the most recently shown confirmation dialog; the logout and cache-clearing dialogs
     * both reuse it.
     */
    private AlertDialog alertDialog;
    private String title;
    private ILivenessStrategy livenessStrategyModule;


    /**
     * Starts the screen with a caption that initView reads back from the "title" extra and puts in
     * the title bar.
     */
    public static void intentTo(Context context, String title) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView because the views are looked up in the window
        // content; initView and initVersion then rely on the bound fields.
        ButterKnife.bind(this);
        // Fills the shared liveness list before anything builds face settings from it.
        addActionLive();
        initView();
        initVersion();
    }

    private void initLicense() {
        // Initializes the face SDK with a license id and the license file name, and reports the
        // outcome through IInitCallback.
        FaceSDKManager.getInstance().initialize(this, "YOUR_FACE_LICENSE_ID", "idl-license.face-android", new IInitCallback() {
            @Override
            public void initSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void initFailure(final int errCode, final String errMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
    }

    /**
     * Replaces the contents of the application-wide liveness list with seven actions; clearing
     * first keeps a repeated onCreate from appending duplicates.
     */
    private void addActionLive() {
        BaseApplication.livenessList.clear();
        BaseApplication.livenessList.add(LivenessTypeEnum.Eye);
        BaseApplication.livenessList.add(LivenessTypeEnum.Mouth);
        BaseApplication.livenessList.add(LivenessTypeEnum.HeadRight);
        BaseApplication.livenessList.add(LivenessTypeEnum.HeadLeft);
        BaseApplication.livenessList.add(LivenessTypeEnum.HeadUp);
        BaseApplication.livenessList.add(LivenessTypeEnum.HeadDown);
        BaseApplication.livenessList.add(LivenessTypeEnum.HeadLeftOrRight);
    }


    private void initVersion() {
        UpdateAPI getVersionsAPI = new UpdateAPI(getContext());
        // On success the parsed result is read from the API object's update field, not from the
        // result string. A null update or a failure leaves the label as the layout set it.
        getVersionsAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                Update update = getVersionsAPI.update;
                if (update != null) {
                    tv_service_version.setText("当前最新版本应是 \nAndroid平台 海大继续教育APP " + update.Value);
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });


    }

    private void initView() {

        title = getIntent().getStringExtra("title");
        // The current version comes from the installed package, so it can differ from the server
        // version shown in the label below it.
        tv_current_version.setText("本机版本： \nAndroid平台 海大继续教育APP " + AppUtils.getVersionName(getContext()));
        // Logged-in users see the logout button, and see the password row only when their account
        // type is neither QQ nor WeChat; llFace keeps its layout visibility. Guests lose the face,
        // password and logout rows.
        if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {

            if (PrefsManager.getUser().Ac_Type.equals("QQ") || PrefsManager.getUser().Ac_Type.equals("WeChat")) {
                llModifyPassword.setVisibility(View.GONE);
            } else {
                llModifyPassword.setVisibility(View.VISIBLE);
            }
            btnLoginOut.setVisibility(View.VISIBLE);
        } else {
            llFace.setVisibility(View.GONE);
            llModifyPassword.setVisibility(View.GONE);
            btnLoginOut.setVisibility(View.GONE);
        }

        titleview.setTitle(title);
        titleview.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        StatusBarUtil.setImmersiveStatusBar(SettingActivity.this, true);
        Common.fitStatusBar(titleview, 8);
        // Measuring the cache can throw; in that case the label keeps its layout text.
        try {
            String totalCacheSize = CacheUtil.getTotalCacheSize(SettingActivity.this);
            tvClearchache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        switchButtonA.setChecked(true);
        switchButtonA.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            }
        });


        // The preference is stored as the text "true" or "false"; only exactly "true" turns the
        // switch on, and any other stored text leaves it off.
        if (PrefsManager.getWifi().equals("true")) {
            Log.e("wifi", "true");
            switchButtonB.setChecked(true);

        } else {
            Log.e("wifi", "false");

            switchButtonB.setChecked(false);

        }
        //wifi下载开关
        switchButtonB.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Each toggle writes the new state at once, in the same text form that is read
                // above.
                if (isChecked) {
                    PrefsManager.saveIsWifi("true");

                } else {
                    PrefsManager.saveIsWifi("false");

                }
            }
        });

        // SwitchButton.setChecked does not call this listener, so the status load below starts no
        // verification and contacts no server; a tap on the switch or the ll_face row does.
        switch_button_face.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // This runs for both directions of a tapped toggle, before any server call.
                startItemActivity(FaceLivenessExpActivity.class);
                // Turning on first checks the current status with SettingRenLianAPI and posts
                // status 1 only if that check succeeds; with no stored user, nothing is sent.
                if (isChecked) {
                    if (PrefsManager.getUser() != null) {
                        SettingRenLianAPI api = new SettingRenLianAPI(getContext());
                        api.StudentCardCode = PrefsManager.getUser().Ac_AccName;
                        api.doGet(new APIListener() {
                            @Override
                            public void onSuccess(String result) {
                                // The account name is reused as the card code; only a failed post
                                // gives feedback, as a toast of the server message.
                                UpdateRenLianAPI api = new UpdateRenLianAPI(getContext());
                                api.StudentCardCode = PrefsManager.getUser().Ac_AccName;
                                api.status = "1";
                                api.doPost(new APIListener() {
                                    @Override
                                    public void onSuccess(String result) {
                                    }

                                    @Override
                                    public void onFail(int code, String message) {
                                        ToastUtils.show(message);

                                    }
                                });
                            }

                            @Override
                            public void onFail(int code, String message) {
                                // A failed check with code 0 opens the verification page again, in
                                // addition to the page opened when the switch changed; other
                                // failures show nothing.
                                if (code == 0) {
                                    startItemActivity(FaceLivenessExpActivity.class);
                                }
                            }
                        });

                    }
                } else {
                    // Turning off posts status 0 straight away with no prior check, and confirms
                    // success with a toast.
                    UpdateRenLianAPI api = new UpdateRenLianAPI(getContext());
                    api.StudentCardCode = PrefsManager.getUser().Ac_AccName;
                    api.status = "0";
                    api.doPost(new APIListener() {
                        @Override
                        public void onSuccess(String result) {
                            ToastUtils.show("成功关闭人脸验证");
                        }

                        @Override
                        public void onFail(int code, String message) {
                            ToastUtils.show(message);

                        }
                    });
                }
            }
        });

        // This sets the initial switch state from the server. Success turns it on, a failure with
        // code 0 turns it off, and any other failure leaves the layout state. The listener above
        // is already attached, but setChecked does not call it.
        if (PrefsManager.getUser() != null) {
            SettingRenLianAPI api = new SettingRenLianAPI(getContext());
            api.StudentCardCode = PrefsManager.getUser().Ac_AccName;
            api.doGet(new APIListener() {
                @Override
                public void onSuccess(String result) {
                    switch_button_face.setChecked(true);
                }

                @Override
                public void onFail(int code, String message) {
                    if (code == 0) {
                        switch_button_face.setChecked(false);
                    }
                }
            });

        }
    }

    /**
     * Receives clicks from all nine rows and buttons wired by the view binding and tells them
     * apart by view id; the binding's listeners already debounce rapid taps.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_out:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("确认退出登录？");
                // The steps run in order inside one try block, so an exception in any step skips
                // every step after it, such as the toast or the refresh event.
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            User.getInstance().logout();
                            JPushInterface.stopPush(getContext());
                            MainActivity.intentTo(getContext(), 4);
                            JPushInterface.clearAllNotifications(getApplicationContext());
                            JPushInterface.setAlias(getActivity(), 0, "");
                            ToastUtil.Toastcenter(getContext(), "退出成功！");
                            EventBus.getDefault().post(new Event(Event.EVENT_REFRESHMINE));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });
                // A null listener still dismisses the dialog, so cancelling changes nothing.
                builder.setNegativeButton("取消", null);
                alertDialog = builder.create();
                alertDialog.show();
                break;

            case R.id.ll_a:
                ExamListActivity.intentTo(getContext(), "");
                break;
            case R.id.ll_b:
                PracticeListActivity.intentTo(getContext(), "");
                break;
            case R.id.ll_clearcache:
                AlertDialog.Builder build = new AlertDialog.Builder(this);
                build.setTitle("提示");
                build.setMessage("确认清空全部缓存？");
                build.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //清除操作
                        try {
                            // Besides the cache, the stored student info, education, Biye info and
                            // search list are each cleared only when present.
                            CacheUtil.clearAllCache(getContext());
                            ToastUtil.Toastcenter(getContext(), "清除成功!");
                            if (PrefsManager.getStudentInfo() != null) {
                                PrefsManager.clearStudentInfo();
                            }

                            if (PrefsManager.getEducation() != null) {
                                PrefsManager.clearEducation();
                            }
                            if (PrefsManager.getBiyeInfo() != null) {
                                PrefsManager.clearBiyeInfo();
                            }
                            if (PrefsManager.getSearchList() != null) {
                                PrefsManager.clearSearchHistory();
                            }
                            // The label is emptied after clearing rather than measured again.
                            tvClearchache.setText("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
                build.setNegativeButton("取消", null);
                alertDialog = build.create();
                alertDialog.show();
                break;
            case R.id.ll_modify_password:
                ChangePasswordActivity.intentTo(getContext(), "修改密码");
                break;
            // The row toggles the switch the same way a tap does, so the switch's listener runs.
            case R.id.ll_face:
                switch_button_face.toggle();
                break;
            case R.id.ll_error:
                ErrorListDetailActivity.intentTo(getContext(), "错题集");
                break;
            case R.id.ll_feedback:
                MySummaryActivity.intentTo(getContext(), "", "", "");
                break;
            case R.id.zhuxiao:
                // Account and peixun8 types open ZhuxiaoActivity; every other logged-in type is
                // closed at once through dopost, with no screen in between. Guests only get a
                // login prompt.
                if (User.getInstance().isLogin()) {
                    if (User.getInstance().Ac_Type.equals("Account")) {

                        Intent intent = new Intent(this, ZhuxiaoActivity.class);
                        startActivity(intent);
                    } else if (User.getInstance().Ac_Type.equals("peixun8")) {
                        Intent intent = new Intent(this, ZhuxiaoActivity.class);
                        startActivity(intent);

                    } else {

                        dopost();
                    }
                } else {
                    ToastUtil.Toastcenter(getContext(), "请先登录！");

                }

                break;
        }
    }

    /**
     * Sends the account type and name with empty id and pw. Success runs the same teardown
     * sequence as logout, and failure shows the message.
     */
    private void dopost() {
        // Reached only from onViewClicked, for a logged-in account whose type is neither Account
        // nor peixun8.
        ZhuxiaoAPI api = new ZhuxiaoAPI(this);
        api.ac_type = User.getInstance().Ac_Type;
        api.uid = User.getInstance().Ac_AccName;
        api.id = "";
        api.pw = "";
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // Uses the same try block and step order as logout, so a failure partway through
                // skips the later steps.
                try {
                    User.getInstance().logout();
                    JPushInterface.stopPush(getContext());
                    MainActivity.intentTo(getContext(), 4);
                    JPushInterface.clearAllNotifications(getApplicationContext());
                    JPushInterface.setAlias(getActivity(), 0, "");
                    ToastUtil.Toastcenter(getContext(), "注销成功！");
                    EventBus.getDefault().post(new Event(Event.EVENT_REFRESHMINE));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils.show(message);
            }
        });

    }

    private void setFaceConfig() {
        // Reads the SDK's current config, overrides its thresholds and passes the same object back
        // through setFaceConfig at the end; the liveness list it uses is the one addActionLive
        // fills.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // 最小人脸检测阈值
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6F);
        // 模糊度
        config.setBlurnessValue(0.3F);
        // 光照
        config.setBrightnessValue(82.0F);
        // 人脸遮挡
        config.setOcclusionValue(0.5F);
        // 人脸pitch,yaw 角度
        config.setHeadPitchValue(8);
        config.setHeadYawValue(8);
        config.setEyeClosedValue(0.7F);
        config.setCacheImageNum(3);
        config.setOpenMask(true);
        config.setMaskValue(0.7F);
        // 活体动作列表
        config.setLivenessTypeList(BaseApplication.livenessList);
        // 活体动作是否随机顺序
        config.setLivenessRandom(BaseApplication.isLivenessRandom);
        config.setSound(true);
        config.setScale(1.0F);
        // 抠图高度
        config.setCropHeight(640);
        config.setEnlargeRatio(1.5F);
        // 加密类型
        config.setSecType(0);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    /**
     * 打开人脸活体验证页面
     *
     * @param activityClass 未使用
     */
    private void startItemActivity(Class activityClass) {
        // Whichever class is passed, every call opens FaceLivenessExpActivity2 with the caption
        // 设置.
        FaceLivenessExpActivity2.intentTo(getContext(), "设置");
    }
}
