/*
 * Shows the signed-in user's profile: account name, avatar, masked ID card number, student name,
 * and whether QQ, WeChat and phone are bound. onCreate first fills these from the user cached in
 * PrefsManager, then initView refreshes them with two server calls. Tapping the avatar works only
 * for Ac_Type "peixun8": it asks for permissions, opens a picker under request code 273, and
 * onActivityResult writes the pick to the file field, which postAvatar uploads before saving the
 * new photo path to the cache. Tapping the QQ or WeChat row runs a Umeng login followed by two
 * chained API calls, and success reruns initView. A bind-phone EventBus event also reruns
 * initView.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.GetBindQQWebchatAPI;
import com.telvifen.oucedu.education.api.IScanBindQQWebchatAPI;
import com.telvifen.oucedu.education.api.PostBindQQWebchatAPI;
import com.telvifen.oucedu.education.api.mine.GetStudentInfoAPI;
import com.telvifen.oucedu.education.api.mine.PostTrainIconAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.model.BindQQWechat;
import com.telvifen.oucedu.education.model.StudentInfo;
import com.telvifen.oucedu.education.model.User;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.TitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.ImageUtils;
import com.hz.lib.utils.StringReplaceUtil;
import com.hz.lib.utils.StringUtils;
import com.hz.umeng.ShareUtils;
import com.hz.umeng.UmengUser;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import top.onehundred.ppapi.APIListener;

public class MyUserMessageActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_StudentName)
    TextView tvStudentName;
    @BindView(R.id.identification)
    TextView identification;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.ll_bind_qq)
    LinearLayout llBindQq;
    @BindView(R.id.tv_webchat)
    TextView tvWebchat;
    @BindView(R.id.ll_bind_webchat)
    LinearLayout llBindWebchat;
    /**
     * Only onCreate changes this card, and only to VISIBLE for "Account" users; for other users it
     * keeps the visibility the layout gives it.
     */
    @BindView(R.id.card_bind)
    CardView card_bind;
    @BindView(R.id.ll_bind_phone)
    LinearLayout ll_bind_phone;
    /**
     * Read from the intent in onCreate and applied in initView, so it must be set before initView
     * runs.
     */
    private String title;
    //第三方登录
    private ShareUtils shareUtils;
    private SHARE_MEDIA media;
    /**
     * Holds the last profile returned by GetStudentInfoAPI. It is assigned only on a successful
     * response, so it stays null until one arrives.
     */
    private StudentInfo studentInfo;

    /**
     * The "title" extra key must match the one onCreate reads.
     */
    public static void intentTo(Context context, String title) {
        Intent intent = new Intent(context, MyUserMessageActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myusermessage);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        Common.fitStatusBar(titleview, 4);
        // Paired with the unregister in onDestroy. EventBus throws if the same subscriber
        // registers twice, so this must stay the only register call.
        EventBus.getDefault().register(this);
        title = getIntent().getStringExtra("title");
        // A null Ac_Type is treated as a non-"Account" type, as in onViewClicked. "Account"
        // users keep only a file name in Ac_Photo, which is appended to the server's StudentPic
        // folder. Other types hold a full URL or path that Glide loads as it is.
        if ("Account".equals(PrefsManager.getUser().Ac_Type)) {
            tvName.setText(PrefsManager.getUser().Ac_AccName);
            RequestOptions options = new RequestOptions();
            options.placeholder(ContextCompat.getDrawable(getContext(), R.mipmap.default_avatar)).circleCrop();
            Glide.with(getContext()).load("https://portal.example/app_Files/StudentPic/" + PrefsManager.getUser().Ac_Photo)
                    .apply(options)
                    .into(ivHead);
            Log.e("photo", "https://portal.example/app_Files/StudentPic/" + PrefsManager.getUser().Ac_Photo);

        } else {
            tvName.setText("无");
            RequestOptions options = new RequestOptions();
            options.placeholder(ContextCompat.getDrawable(getContext(), R.mipmap.default_avatar)).circleCrop();
            Glide.with(getContext()).load(PrefsManager.getUser().Ac_Photo)
                    .apply(options)
                    .into(ivHead);
            Log.e("photo", PrefsManager.getUser().Ac_Photo);
        }
        // A null or empty ID number shows the placeholder text. initView may later replace this
        // text with the server's CredentialNum.
        if (PrefsManager.getUser().Ac_IDCardNumber != null && !PrefsManager.getUser().Ac_IDCardNumber.equals("")) {
            identification.setText(StringReplaceUtil.idCardReplaceWithStar(PrefsManager.getUser().Ac_IDCardNumber));
        } else {
            identification.setText("暂无");
        }
        if ("Account".equals(PrefsManager.getUser().Ac_Type)) {
            card_bind.setVisibility(View.VISIBLE);
        }
        tvStudentName.setText(PrefsManager.getUser().Ac_Name);
        // Called last so the screen first shows cached values; the server responses then overwrite
        // them whenever they arrive.
        initView();
    }


    /**
     * Starts two independent asynchronous requests, and their responses can arrive in either
     * order. On failure both are silent, so the values from onCreate stay on screen. The method is
     * rerun after a successful bind and after a bind-phone event.
     */
    private void initView() {
        GetStudentInfoAPI getStudentInfoAPI = new GetStudentInfoAPI(getContext());
        // The account name is used as the student card code for the lookup.
        getStudentInfoAPI.studentCardCode = PrefsManager.getUser().Ac_AccName;
        getStudentInfoAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String msg) {
                studentInfo = getStudentInfoAPI.studentInfo;
                // Repeats the header and avatar logic from onCreate, so that a cached user changed
                // since then is shown again; for example, postAvatar may have stored a new
                // Ac_Photo.
                if ("Account".equals(PrefsManager.getUser().Ac_Type)) {
                    tvName.setText(PrefsManager.getUser().Ac_AccName);
                    RequestOptions options = new RequestOptions();
                    options.placeholder(ContextCompat.getDrawable(getContext(), R.mipmap.default_avatar)).circleCrop();
                    Glide.with(getContext()).load("https://portal.example/app_Files/StudentPic/" + PrefsManager.getUser().Ac_Photo)
                            .apply(options)
                            .into(ivHead);
                } else {
                    tvName.setText("无");
                    RequestOptions options = new RequestOptions();
                    options.placeholder(ContextCompat.getDrawable(getContext(), R.mipmap.default_avatar)).circleCrop();
                    Glide.with(getContext()).load(PrefsManager.getUser().Ac_Photo)
                            .apply(options)
                            .into(ivHead);
                }
                tvStudentName.setText(PrefsManager.getUser().Ac_Name);

                // The server ID is shown only when it is non-empty; otherwise the text set in
                // onCreate stays.
                if (studentInfo.CredentialNum != null && !studentInfo.CredentialNum.equals("")) {
                    identification.setText(StringReplaceUtil.idCardReplaceWithStar(studentInfo.CredentialNum));
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });

        titleview.setTitle(title);
        GetBindQQWebchatAPI getBindQQWebchatAPI = new GetBindQQWebchatAPI(getContext());
        getBindQQWebchatAPI.pname = PrefsManager.getUser().Ac_AccName;
        getBindQQWebchatAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String msg) {
                // Each entry is checked against three case-sensitive type strings. A match labels
                // that row as bound and disables it. Nothing here re-enables a row, and an empty
                // list leaves every row as the layout set it.
                List<BindQQWechat> bindQQWechats = getBindQQWebchatAPI.bindQQWechats;

                for (int j = 0; j < bindQQWechats.size(); j++) {

                    if (bindQQWechats.get(j).type.equals("QQ")) {
                        tvQq.setText("已绑定");
                        llBindQq.setEnabled(false);
                        llBindQq.setClickable(false);
                    }
                    if (bindQQWechats.get(j).type.equals("WeChat")) {
                        tvWebchat.setText("已绑定");
                        llBindWebchat.setEnabled(false);
                        llBindWebchat.setClickable(false);
                    }
                    if (bindQQWechats.get(j).type.equals("Mobile")) {
                        tvPhone.setText("已绑定");
                        ll_bind_phone.setEnabled(false);
                        ll_bind_phone.setClickable(false);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    /**
     * One request code, 273, serves both the permission request and the picker. onActivityResult
     * handles the picked image only for that code.
     */
    @AfterPermissionGranted(273)
    public void shareTask() {
        String[] camera = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, camera)) {
            MultiImageSelectorActivity.intentTo(this, 1, true, 273);

        } else {
            EasyPermissions.requestPermissions(this, "当前应用缺少相机访问权限，请去设置界面开启当前应用权限！", 273, camera);
        }

    }

    /**
     * Left empty, so a denial does nothing; tapping the avatar again asks again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Taps on titleview and tv_phone reach this method but match no case, so they do nothing.
     */
    @OnClick({R.id.titleview, R.id.iv_head, R.id.tv_phone, R.id.ll_bind_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // The check is null-safe: a user with no Ac_Type gets the "not supported" toast,
                // the same as any type other than "peixun8".
                if (PrefsManager.getUser().Ac_Type != null && PrefsManager.getUser().Ac_Type.equals("peixun8")) {
                    shareTask();
                } else {
                    ToastUtil.Toastcenter(this, "该用户类型暂不支持修改头像");
                }
                break;
            case R.id.ll_bind_phone:
                BindPhoneActivity.intentTo(getContext(), "手机绑定");
                break;
        }
    }

    @OnClick({R.id.ll_bind_qq, R.id.ll_bind_webchat})
    public void onThirdLoginClicked(View view) {
        ShareUtils shareUtils = new ShareUtils(this);
        SHARE_MEDIA media;

        switch (view.getId()) {
            case R.id.ll_bind_qq:
                media = SHARE_MEDIA.QQ;
                break;
            case R.id.ll_bind_webchat:
                media = SHARE_MEDIA.WEIXIN;
                break;
            default:
                // Only the two ids in the @OnClick annotation reach this method, so the null
                // return covers any other caller.
                media = null;
                break;
        }
        if (media == null) {
            return;
        }
        // onLoginComplete and onCancel do nothing. Only onError, which shows a dialog, and
        // onInfoComplete, which starts the binding, act on the result.
        shareUtils.thirdLogin(MyUserMessageActivity.this, media, new ShareUtils.ThirdLoginListener() {
            @Override
            public void onLoginComplete() {

            }

            @Override
            public void onCancel(String message) {

            }

            @Override
            public void onError(String message) {
                DialogUtils.getInstance(MyUserMessageActivity.this).showCommitDialog("第三方登录状态异常，请检查网络或联系开发人员", message);
            }

            @Override
            public void onInfoComplete(UmengUser umengUser) {

                // The binding takes two steps. This request registers the identity with its
                // profile, and only if it succeeds does PostBindQQWebchatAPI link the identity to
                // the current account.
                IScanBindQQWebchatAPI iScanBindQQWebchatAPI = new IScanBindQQWebchatAPI(getContext());
                iScanBindQQWebchatAPI.avatar = umengUser.avatar;
                // "男" maps to "1"; any other value, including an empty one, maps to "2".
                if (umengUser.gender.equals("男")) {
                    iScanBindQQWebchatAPI.gender = "1";
                } else {
                    iScanBindQQWebchatAPI.gender = "2";
                }
                // The platform "微信" is sent as "WeChat", the same string initView matches; any
                // other platform name is passed through unchanged.
                if (umengUser.platform.equals("微信")) {
                    iScanBindQQWebchatAPI.loginType = "WeChat";
                } else {
                    iScanBindQQWebchatAPI.loginType = umengUser.platform;
                }
                iScanBindQQWebchatAPI.nickname = umengUser.nickname;
                iScanBindQQWebchatAPI.uid = umengUser.openid;
                iScanBindQQWebchatAPI.doPost(new APIListener() {
                    @Override
                    public void onSuccess(String msg) {
                        PostBindQQWebchatAPI postBindQQWebchatAPI = new PostBindQQWebchatAPI(getContext());
                        // The openid is used both as sname here and as uid in the first request.
                        postBindQQWebchatAPI.sname = umengUser.openid;
                        if (umengUser.platform.equals("微信")) {
                            postBindQQWebchatAPI.type = "WeChat";
                        } else {
                            postBindQQWebchatAPI.type = umengUser.platform;
                        }
                        postBindQQWebchatAPI.ptype = PrefsManager.getUser().Ac_Type;
                        postBindQQWebchatAPI.doPost(new APIListener() {
                            @Override
                            public void onSuccess(String msg) {
                                ToastUtil.Toastcenter(getContext(), "绑定成功");
                                // Reloads the bind state so the newly bound row shows as bound and
                                // becomes disabled.
                                initView();
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                ToastUtil.Toastcenter(getContext(), "系统异常，请联系管理员");
                            }
                        });
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Code -1 means the identity is already bound to another account; every
                        // other code shows the generic error.
                        if (code == -1) {
                            ToastUtil.Toastcenter(getContext(), "已被其他账号绑定");
                        } else {
                            ToastUtil.Toastcenter(getContext(), "系统异常，请联系管理员");
                        }
                    }
                });
            }
        });
    }

    /**
     * Every result is passed to UMShareAPI first, so the third-party login started in
     * onThirdLoginClicked can finish. After that, only an OK result for code 273 is handled as a
     * picked image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        //选择图片
        if (Activity.RESULT_OK == resultCode) {

            if (data != null && requestCode == 273) {
                List<String> backlist = data.getStringArrayListExtra("select_result");
                // Only the first selected path is used, and a null or empty list does nothing.
                if (backlist != null && backlist.size() >= 1) {
                    RequestOptions options = new RequestOptions();
                    Log.e("imgimg", backlist.get(0));
                    options.placeholder(ContextCompat.getDrawable(getContext(), R.mipmap.default_avatar)).circleCrop();
                    // The preview appears right away, before the upload. If the upload fails, this
                    // preview stays on screen.
                    Glide.with(this).load(StringUtils.conversionString(backlist.get(0)))
                            .apply(options)
                            .into(ivHead);
                    BufferedOutputStream bos = null;

                    // The pick is decoded through compressPixel and written back as a JPEG at
                    // quality 70.
                    Bitmap bitmap = ImageUtils.compressPixel(backlist.get(0));

                    // The yyyyMMddHHmmss pattern gives a 14-digit name, so two picks within the
                    // same second use the same file name.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                    String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                    // Stored in the file field because postAvatar reads the upload file from
                    // there, not from a parameter.
                    file = new File(Environment.getExternalStorageDirectory(), date + ".jpg");
                    // An IOException is only printed, and postAvatar is still called afterwards.
                    try {
                        bos = new BufferedOutputStream(new FileOutputStream(file));
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos);
                        bos.flush();
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The local picked path, not a server file name, is what postAvatar stores
                    // into Ac_Photo on success.
                    postAvatar(StringUtils.conversionString(backlist.get(0)));
                }

            }
        }
    }

    /**
     * Uploads the JPEG held in the file field, keyed by the cached ID card number. The extra
     * "train" argument is passed to doPost as it is. Only on success does it read the cached user,
     * set Ac_Photo, and write the user back.
     */
    private void postAvatar(String imgurl) {
        PostTrainIconAPI postTrainIconAPI = new PostTrainIconAPI(this);
        postTrainIconAPI.user_id = PrefsManager.getUser().Ac_IDCardNumber;
        postTrainIconAPI.picture = file;
        postTrainIconAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String msg) {
                User user = PrefsManager.getUser();
                user.Ac_Photo = imgurl;
                PrefsManager.setUser(user);
                ToastUtil.Toastcenter(getContext(), "头像提交成功");
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.Toastcenter(getContext(), "头像提交失败");
            }
        }, "train");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so no event reaches this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Written by onActivityResult and read by postAvatar; it is null until the first image is
     * picked.
     */
    private File file;

    /**
     * Runs on the main thread, where initView's view updates belong. Only EVENT_TO_BINDPHONE
     * triggers a refresh; every other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event.what == Event.EVENT_TO_BINDPHONE) {
            initView();
        }
    }


}
