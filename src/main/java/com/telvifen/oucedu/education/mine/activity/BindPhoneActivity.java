/*
 * Binds a phone number to the current account in two stages. sendMsg checks the number, starts the
 * button countdown, draws a random value into randString and asks the server to text a "PhoneBind"
 * code tagged with it; a successful send stores the send time in PrefsManager. login sends the
 * typed code back with the same randString, then registers the number as a "Mobile" login, and
 * finally binds it to the account type from PrefsManager. Each request starts only from the
 * previous one's onSuccess. randString survives recreation through the saved-state bundle, and the
 * stored send time lets initView resume a countdown when the screen is reopened.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.IScanBindQQWebchatAPI;
import com.telvifen.oucedu.education.api.PostBindQQWebchatAPI;
import com.telvifen.oucedu.education.api.login.GetVerificationCodeAPI;
import com.telvifen.oucedu.education.api.login.SendVerificationCodeAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.CountDownButton;
import com.hz.lib.utils.DateTimeUtils;
import com.hz.lib.utils.RegExpUtils;

import java.security.SecureRandom;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import top.onehundred.ppapi.APIListener;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_vcode)
    EditText etVcode;
    @BindView(R.id.btn_get_vcode)
    CountDownButton btnGetVcode;
    @BindView(R.id.ll_vcode)
    LinearLayout llVcode;
    @BindView(R.id.btn_login)
    Button btnLogin;

    private Random rand; //  定义一个Random类的引用。
    /**
     * sendMsg sets this and login sends it back, so the server can match the typed code to the
     * request. It stays empty until a code is requested in this instance or restored from saved
     * state.
     */
    private String randString = ""; //  用于存放随机数

    public static void intentTo(Context context, String title) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        // Restoring randString lets a code sent before recreation still be checked in login.
        if (savedInstanceState != null) {
            randString = savedInstanceState.getString("randString", "");
        }
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("randString", randString);
    }

    private void initView() {
        Common.setWindowStatusBarColor(this, R.color.colorWhite);
        // The gap between the stored send time and now decides the countdown, which resumes only
        // when the gap is below 60 and not 0. Example: a gap of 20 gives (60 - 20) * 1000 = 40000
        // ms left on the button, while a gap of 0 or of 60 and above starts nothing.
        if (PrefsManager.getBindMsgDate() != null) {
            if (new Long(DateTimeUtils.calDateDifferent(PrefsManager.getBindMsgDate(), DateTimeUtils.getTodayDate())).intValue() < 60
                    && new Long(DateTimeUtils.calDateDifferent(PrefsManager.getBindMsgDate(), DateTimeUtils.getTodayDate())).intValue() != 0) {
                btnGetVcode.setMillisInFuture((60L - DateTimeUtils.calDateDifferent(PrefsManager.getBindMsgDate(), DateTimeUtils.getTodayDate())) * 1000L);
                btnGetVcode.startCount();
            }
        }
    }

    /**
     * Dispatches by view id. Clicks arrive here through the debouncing listeners set up by the
     * view binding.
     */
    @OnClick({R.id.img_close, R.id.btn_get_vcode, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                onBackPressed();
                break;
            case R.id.btn_get_vcode:
                sendMsg();
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }

    /**
     * Validation matches sendMsg. The number must be non-empty and numeric per
     * RegExpUtils.isNumeric, then the code must be non-empty; any failure shows a message and
     * returns before a request is made.
     */
    private void login() {
        if (etPhone.getText().toString().equals("")) {
            showMessage("请输入手机号");
            return;
        }
        if (!RegExpUtils.isNumeric(etPhone.getText().toString())) {
            showMessage("请输入正确的手机号");
            return;
        }
        if (etVcode.getText().toString().equals("")) {
            showMessage("请输入短信验证码");
            return;
        }
        GetVerificationCodeAPI api = new GetVerificationCodeAPI(getContext());
        api.phoneNumbers = etPhone.getText().toString();
        api.type = "PhoneBind";
        api.userName = "";
        // This must be the value from the latest sendMsg; if no code was requested, it is still
        // empty.
        api.uniqueIdentification = randString;
        api.verificationCode = etVcode.getText().toString();
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String jsonObjectData) {
                // The phone text is read again inside each callback, so editing the field while
                // requests are in flight changes the number sent in later steps.
                IScanBindQQWebchatAPI api = new IScanBindQQWebchatAPI(BindPhoneActivity.this.getContext());
                api.avatar = "";
                api.gender = "";
                api.loginType = "Mobile";
                api.nickname = etPhone.getText().toString();
                api.uid = etPhone.getText().toString();
                api.doPost(new APIListener() {
                    @Override
                    public void onSuccess(String jsonObjectData) {
                        PostBindQQWebchatAPI api2 = new PostBindQQWebchatAPI(BindPhoneActivity.this.getContext());
                        api2.sname = etPhone.getText().toString();
                        api2.type = "Mobile";
                        // The account type sent as ptype comes from the user stored in
                        // PrefsManager.
                        api2.ptype = PrefsManager.getUser().Ac_Type;
                        api2.doPost(new APIListener() {
                            @Override
                            public void onSuccess(String jsonObjectData) {
                                ToastUtil.Toastcenter(BindPhoneActivity.this.getContext(), "绑定成功");
                                // The event carries the bound number as its payload.
                                EventBus.getDefault().post(new Event(Event.EVENT_TO_BINDPHONE, etPhone.getText().toString()));
                                BindPhoneActivity.this.onBackPressed();
                            }

                            @Override
                            public void onFail(int errorCode, String errorMessage) {
                                ToastUtil.Toastcenter(BindPhoneActivity.this.getContext(), "系统异常，请联系管理员");
                            }
                        });
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        // Error code -1 from the registration step is shown as the number already
                        // being bound to another account. Every other code gets the generic system
                        // error.
                        if (errorCode == -1) {
                            ToastUtil.Toastcenter(BindPhoneActivity.this.getContext(), "已被其他账号绑定");
                        } else {
                            ToastUtil.Toastcenter(BindPhoneActivity.this.getContext(), "系统异常，请联系管理员");
                        }
                    }
                });
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                // Any failure of the code check, whatever its error code, is reported as a wrong
                // SMS code.
                ToastUtil.Toastcenter(BindPhoneActivity.this.getContext(), "短信验证码错误,请重新输入");
            }
        });

    }

    private void sendMsg() {
        if (etPhone.getText().toString().equals("")) {
            showMessage("请输入手机号");
            return;
        }
        if (!RegExpUtils.isNumeric(etPhone.getText().toString())) {
            showMessage("请输入正确的手机号");
            return;
        }
        // The countdown starts before the request and onFail does not stop it, so the button stays
        // locked even when sending fails.
        btnGetVcode.startCount();

        SendVerificationCodeAPI api = new SendVerificationCodeAPI(getContext());
        api.phoneNumbers = etPhone.getText().toString();
        api.type = "PhoneBind";
        api.userName = "";
        rand = new SecureRandom();
        // SecureRandom.nextInt(100000) gives 0 to 99999, written without leading zeros (42 becomes
        // "42"). A new value replaces randString on every send, so login always sends the tag of
        // the latest request.
        randString = String.valueOf(rand.nextInt(100000)); //  生成一个随机数
        api.uniqueIdentification = randString;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String jsonObjectData) {
                // The send time is stored only on success, so initView resumes a countdown only
                // after a code was actually sent.
                PrefsManager.setBindMsgDate(DateTimeUtils.getTodayDate());
                ToastUtil.Toastcenter(BindPhoneActivity.this.getContext(), "发送成功");
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                ToastUtil.Toastcenter(BindPhoneActivity.this.getContext(), errorMessage);
            }
        });
    }

}
