/*
 * Sign-in screen. It hosts two login fragments in fl_container, switches between them with the two
 * tab texts, links to registration, and runs QQ and WeChat sign-in through ShareUtils. Third-party
 * sign-in first asks the server whether the platform openid is already linked. A linked account
 * logs in through LoginAPI, while fail code 0 sends it through ThirdLoginAPI. Either success marks
 * the user logged in, resumes JPush with the stored account name as alias, and opens MainActivity.
 * Umeng callbacks depend on onActivityResult being forwarded.
 */
package com.telvifen.oucedu.education.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.telvifen.oucedu.education.ExamOnline.RenLianFirstStepActivity;
import com.telvifen.oucedu.education.MainActivity;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.IsThirdLoginAPI;
import com.telvifen.oucedu.education.api.ThirdLoginAPI;
import com.telvifen.oucedu.education.api.login.LoginAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.model.User;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.TitleView;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.umeng.ShareUtils;
import com.hz.umeng.UmengUser;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import top.onehundred.ppapi.APIListener;

public class LoginActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_phone_login)
    TextView tvPhoneLogin;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.ibtn_qq)
    ImageButton ibtnQq;
    @BindView(R.id.ibtn_wechat)
    ImageButton ibtnWechat;
    @BindView(R.id.ibtn_sina)
    ImageButton ibtnSina;
    @BindView(R.id.img_close)
    ImageView img_close;
    TitleView titleView;
    /**
     * Each fragment is created lazily by setSelect or picked up again by onAttachFragment; null
     * means it is not yet in the container.
     */
    private Fragment loginPhoneFragment;
    private Fragment loginCodeFragment;
    /**
     * The string is used only as the "title" extra, so it has no effect when the other branch is
     * taken.
     */
    public static void intentTo(Context context,String string){
        //每次跳转登录界面首先判断头像是否为空
        if(PrefsManager.getUserIcon() == null){
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("title",string);
            context.startActivity(intent);
        }
        else {
            //跳转人脸识别界面
            RenLianFirstStepActivity.intentTo(context,"人脸识别");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before initView,
        // because setSelect reads the tab views.
        setContentView(R.layout.activity_login);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        shareTask();
        initView();
    }
    private void initView(){
        setSelect(0);
    }
    /**
     * 0 selects code login, which is the default from initView, and 1 selects phone login; any
     * other value hides both fragments and commits, leaving the container empty.
     */
    public void setSelect(int i) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Hiding both fragments first keeps exactly one visible, whichever was shown before.
        hideFragment(transaction);
        switch (i) {
            case 0:
                if (loginCodeFragment == null) {
                    loginCodeFragment = new LoginCodeFragment();
                    // A fragment is added only on its first selection and is only shown after
                    // that, so its input survives switching tabs.
                    transaction.add(R.id.fl_container, loginCodeFragment);
                } else {
                    transaction.show(loginCodeFragment);
                }
                // The selected state marks the active tab; the two texts are always set opposite
                // to each other.
                tvPhoneLogin.setSelected(false);
                tvCodeLogin.setSelected(true);
                break;
            case 1:
                if (loginPhoneFragment == null) {
                    loginPhoneFragment = new LoginPhoneFragment();
                    transaction.add(R.id.fl_container, loginPhoneFragment);
                } else {
                    transaction.show(loginPhoneFragment);
                }
                tvPhoneLogin.setSelected(true);
                tvCodeLogin.setSelected(false);
                break;
            default:
                break;
        }
        // commit is asynchronous, so the change appears after the current main-thread work
        // finishes.
        transaction.commit();

    }
    @Override
    public void onAttachFragment(Fragment fragment) {
        if(loginPhoneFragment == null && fragment instanceof LoginPhoneFragment){
            loginPhoneFragment = fragment;
        }
        if(loginCodeFragment == null && fragment instanceof LoginCodeFragment){
            loginCodeFragment = fragment;
        }
    }
    //隐藏
    private void hideFragment(FragmentTransaction transaction) {
        if (loginPhoneFragment != null){
            transaction.hide(loginPhoneFragment);
        }
        if (loginCodeFragment != null){
            transaction.hide(loginCodeFragment);
        }
    }
    @OnClick({R.id.tv_phone_login, R.id.tv_code_login, R.id.tv_register,R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_login:
                setSelect(1);
                break;
            case R.id.tv_code_login:
                setSelect(0);
                break;
            case R.id.tv_register:
                //然后跳到注册界面//
                RegisterActivity.intentTo(LoginActivity.this);
                break;
            case R.id.img_close:
                finish();
                break;
        }
    }

    @OnClick({R.id.ibtn_qq, R.id.ibtn_wechat, R.id.ibtn_sina})
    public void onThirdClicked(View view) {
        // Sina only shows a notice and leaves shareMedia null, so the code returns before any
        // permission check or login.
        ShareUtils shareUtils = new ShareUtils(LoginActivity.this);
        SHARE_MEDIA shareMedia = null;
        switch (view.getId()) {
            case R.id.ibtn_qq:
                shareMedia = SHARE_MEDIA.QQ;
                break;
            case R.id.ibtn_wechat:
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.ibtn_sina:
                ToastUtil.Toastcenter(getContext(),"该功能暂未开放，敬请期待");
                break;
        }
        if (shareMedia == null) {
            return;
        }
        // When READ_PHONE_STATE is missing, this only requests it with code 1 and does not start
        // the login, so the user must tap the button again after granting it.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // 请求权限
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        } else {
            shareUtils.thirdLogin(this, shareMedia, new ShareUtils.ThirdLoginListener() {
                @Override
                public void onInfoComplete(UmengUser user) {
                    IsThirdLoginAPI loginAPI2 = new IsThirdLoginAPI(getContext());
                    // The platform openid is the key the server uses to decide whether the account
                    // is already linked.
                    loginAPI2.uid = user.openid;
                    loginAPI2.doPost(new APIListener() {
                        @Override
                        public void onSuccess(String response) {
                            //已经和学历联系过的第三方登录逻辑
                            Log.e("loginn", response);
                            LoginAPI loginAPI = new LoginAPI(getContext());
                            loginAPI.password = "";
                            loginAPI.uid = user.openid;
                            // Only the platform name "微信" is mapped, to "WeChat"; any other
                            // platform name is sent unchanged.
                            if (user.platform.equals("微信")) {
                                loginAPI.loginType = "WeChat";
                            } else {
                                loginAPI.loginType = user.platform;
                            }
                            loginAPI.device_uid = AppUtils.getDeviceId(getContext());
                            loginAPI.nickname = user.nickname;
                            // Only "男" maps to "1"; every other gender value, including an empty
                            // one, is sent as "2".
                            if (user.gender.equals("男")) {
                                loginAPI.gender = "1";
                            } else {
                                loginAPI.gender = "2";
                            }
                            loginAPI.avatar = user.avatar;
                            loginAPI.doPost(new APIListener() {
                                @Override
                                public void onSuccess(String response) {
                                    // On success, the singleton is marked logged in before the
                                    // main screen opens.
                                    User.getInstance().Is_Login = true;
                                    ToastUtil.Toastcenter(getActivity(), "登录成功");
                                    JPushInterface.resumePush(getActivity());
                                    // The push alias is the account name from the user stored in
                                    // PrefsManager, with sequence 0.
                                    JPushInterface.setAlias(getActivity(), 0, PrefsManager.getUser().Ac_AccName);
                                    MainActivity.intentTo(getContext(), 4);
                                    // This event is posted only on the linked-account path.
                                    EventBus.getDefault().post(new Event(Event.EVENT_REFRESHMINE));
                                }

                                @Override
                                public void onFail(int i, String s) {
                                    // Code 0 gets a fixed credentials message; other codes show
                                    // the server text.
                                    if (i == 0) {
                                        ToastUtil.Toastcenter(getContext(), "账号或密码不正确");
                                    } else {
                                        ToastUtil.Toastcenter(getContext(), s);
                                    }
                                }
                            });

                        }

                        @Override
                        public void onFail(int code, String message) {
                            // Fail code 0 is treated as an openid that is not yet linked, so it
                            // falls through to ThirdLoginAPI with the same fields as above.
                            if (code == 0) {
                                ThirdLoginAPI loginAPI1 = new ThirdLoginAPI(getContext());
                                loginAPI1.password = "";
                                loginAPI1.uid = user.openid;
                                if (user.platform.equals("微信")) {
                                    loginAPI1.loginType = "WeChat";
                                } else {
                                    loginAPI1.loginType = user.platform;
                                }
                                loginAPI1.device_uid = AppUtils.getDeviceId(getContext());
                                loginAPI1.nickname = user.nickname;
                                if (user.gender.equals("男")) {
                                    loginAPI1.gender = "1";
                                } else {
                                    loginAPI1.gender = "2";
                                }
                                loginAPI1.avatar = user.avatar;
                                loginAPI1.doPost(new APIListener() {
                                    @Override
                                    public void onSuccess(String response) {
                                        User.getInstance().Is_Login = true;
                                        ToastUtil.Toastcenter(getActivity(), "登录成功");
                                        JPushInterface.resumePush(getActivity());
                                        JPushInterface.setAlias(getActivity(), 0, PrefsManager.getUser().Ac_AccName);
                                        MainActivity.intentTo(getContext(), 4);
                                    }

                                    @Override
                                    public void onFail(int code, String message) {
                                        showMessage(message);
                                    }
                                });

                            } else {
                                // Any other code is reported with the server message appended.
                                ToastUtil.Toastcenter(getContext(), "验证第三方登录接口异常，message为" + message);

                            }
                        }
                    });
                }

                @Override
                public void onError(String msg) {
                    // ShareUtils errors are shown in a dialog rather than a toast.
                    DialogUtils.getInstance(LoginActivity.this).showCommitDialog("错误", msg);
                }

                @Override
                public void onCancel(String msg) {

                }

                @Override
                public void onLoginComplete() {

                }
            });
        }

    }

    private void thirdLogin(UmengUser user) {


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result of the third-party authorization screen back to the Umeng SDK so its
        // login callbacks can fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    //使用EasyPermissions向系统申请权限
    @AfterPermissionGranted(274)
    public void shareTask() {
        //先设置一个读写权限
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        //然后判断
        if (!EasyPermissions.hasPermissions(this, perms)) {
            //如果当前没有分配权限,则向系统申请权限.
            //弹出的请求权限界面上有两个选项,一个是同意,一个是拒绝
            EasyPermissions.requestPermissions(this, "当前应用缺少访问权限，请去设置界面开启当前应用权限！", 273, perms);
        }
    }

    //用户对应了对应的权限请求，系统会回调onRequestPermissionsResult方法
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the READ_PHONE_STATE request from onThirdClicked; a denial shows a toast, and
        // a grant does not resume the login.
        if (requestCode == 1) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.Toastcenter(getContext(), "权限被拒绝了");
            }
        }
    }

    //权限获取成功回调
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    //权限获取失败回调
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first, and the main screen is then opened, so pressing back
        // from here always leads there.
        super.onBackPressed();
        //返回主界面的第4个页面
        MainActivity.intentTo(getContext(), 4);

    }
    ///询问权限
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // 请求权限
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }
    }
}
