/*
 * Collects a phone number, a password with its confirmation and an SMS code to register an
 * account. The send-code button checks every field except the code, starts its countdown and posts
 * a send request tagged with a random identifier kept in randString. Registering posts the typed
 * code with that same identifier for checking, and only if that succeeds does it post the
 * MD5-hashed password to the register API. randString survives recreation through the saved-state
 * bundle, and the time of the last successful send is kept in PrefsManager so a reopened screen
 * resumes the 60-second countdown.
 */
package com.telvifen.oucedu.education.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.RegisterAPI;
import com.telvifen.oucedu.education.api.login.GetVerificationCodeAPI;
import com.telvifen.oucedu.education.api.login.SendVerificationCodeAPI;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.CountDownButton;
import com.hz.lib.utils.DateTimeUtils;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.RegExpUtils;

import java.util.Random;

import top.onehundred.ppapi.APIListener;

/**
 * 手机注册fragment
 */
public class RegisterPhoneFragment extends BaseFragment {


    @BindView(R.id.btn_send_code)
    CountDownButton btnGetVcode;//验证码按钮
    @BindView(R.id.user_phone)
    EditText userPhone;//用户电话
    @BindView(R.id.password)
    EditText password;//密码
    @BindView(R.id.confirm_password)
    EditText confirmPassword;//确认密码
    @BindView(R.id.verification_code)
    EditText verificationCode;//验证码
    @BindView(R.id.btn_register)
    Button btnRegister;//注册
    @BindView(R.id.tv_login)
    TextView tvLogin;//已有账号，登录
    Unbinder unbinder;
    /**
     * Created anew on each send; only its single nextInt draw is used.
     */
    private Random rand;//验证码生成器
    /**
     * Identifier shared between the send request and the later verify request; it stays empty
     * until a code has been sent in this fragment or restored from saved state.
     */
    private String randString="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_phone, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (savedInstanceState != null) {
            // Restores the identifier so that a rotation between sending and registering still
            // verifies against the same send request.
            randString = savedInstanceState.getString("randString", "");
        }
        // 距上次发送不足60秒时，继续剩余的倒计时
        if (!PrefsManager.getRegisterMsgDate().equals("")&&new Long(DateTimeUtils.calDateDifferent(PrefsManager.getRegisterMsgDate(), DateTimeUtils.getTodayDate())).intValue()<60){
            // Remaining time in milliseconds, treating the difference as seconds as the 60 and the
            // *1000 here do: a send 45 seconds ago gives (60 - 45) * 1000 = 15000.
            btnGetVcode.setMillisInFuture((60-DateTimeUtils.calDateDifferent(PrefsManager.getRegisterMsgDate(), DateTimeUtils.getTodayDate()))*1000);
            btnGetVcode.startCount();
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that onCreateView reads back.
        outState.putString("randString", randString);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; API callbacks that arrive after this see null views, which
        // the register success callback checks for.
        unbinder.unbind();
    }

    /**
     * 发送短信
     */
    private void sendMsg() {
        // On a failed check the button stays idle and nothing is sent.
        if (codeModifyInformation()) {
            // The countdown starts before the request, so it runs even if the send fails; only
            // onSuccess records the send time.
            btnGetVcode.startCount();
            SendVerificationCodeAPI api = new SendVerificationCodeAPI(getContext());
            api.phoneNumbers = userPhone.getText().toString();
            api.type = "PhoneRegister";
            api.userName = "";
            rand=new Random();
            // Draws a value from 0 to 99999 and stores it both on the request and in randString,
            // so 4217 becomes "4217"; each tap replaces the previous identifier.
            api.uniqueIdentification = randString =String.valueOf(rand.nextInt(100000));
            api.doPost(new APIListener() {
                @Override
                public void onSuccess(String result) {
                    // This stored time is what onCreateView measures the remaining countdown
                    // against.
                    PrefsManager.setRegisterMsgDate(DateTimeUtils.getTodayDate());
                    ToastUtil.Toastcenter(getContext(), "发送成功");
                }

                @Override
                public void onFail(int code, String message) {

                    ToastUtil.Toastcenter(getContext(), message);
                }
            });
        }
    }

    /**
     * 验证输入是否合法
     */
    private boolean modifyInformation() {
        if (userPhone.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(getContext(), "手机号不能为空");
            return false;
        }
        if (!RegExpUtils.isNumeric(userPhone.getText().toString())) {
            showMessage("请输入正确的手机号");
            return false;
        }
        if (password.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(getContext(), "密码不能为空");
            return false;
        }


        if (password.getText().toString().length() < 8) {
            ToastUtil.Toastcenter(getContext(), "密码长度不能小于8位");
            return false;
        }
        if (confirmPassword.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(getContext(), "密码不能为空");
            return false;
        }

        if (confirmPassword.getText().length() < 8) {
            ToastUtil.Toastcenter(getContext(), "密码不能小于8位");
            return false;
        }
        if (!confirmPassword.getText().toString().trim().equals(password.getText().toString().trim())) {
            ToastUtil.Toastcenter(getContext(), "两次输入的密码不一致，请重新输入");
            return false;
        }
        if (verificationCode.getText().toString().equals("")) {
            ToastUtil.Toastcenter(getContext(), "验证码不能为空");
            return false;
        }
        return true;
    }/**
     * 验证输入是否合法
     */
    private boolean codeModifyInformation() {
        if (userPhone.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(getContext(), "手机号不能为空");
            return false;
        }
        // Only numeric form is checked here; the phone length is not limited.
        if (!RegExpUtils.isNumeric(userPhone.getText().toString())) {
            showMessage("请输入正确的手机号");
            return false;
        }
        if (password.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(getContext(), "密码不能为空");
            return false;
        }


        if (password.getText().toString().length() < 8) {
            ToastUtil.Toastcenter(getContext(), "密码长度不能小于8位");
            return false;
        }
        if (confirmPassword.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(getContext(), "密码不能为空");
            return false;
        }

        if (confirmPassword.getText().length() < 8) {
            ToastUtil.Toastcenter(getContext(), "密码不能小于8位");
            return false;
        }
        if (!confirmPassword.getText().toString().trim().equals(password.getText().toString().trim())) {
            ToastUtil.Toastcenter(getContext(), "两次输入的密码不一致，请重新输入");
            return false;
        }
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_send_code, R.id.btn_register})
    public void onViewClicked(View view) {
        // Both buttons reach this through the debounced listeners that
        // RegisterPhoneFragment_ViewBinding sets.
        switch (view.getId()) {
            case R.id.btn_send_code://发送验证码
                sendMsg();
                break;
            case R.id.btn_register://注册
                register();
                break;
        }
    }

    /**
     * 手机注册
     */
    private void register() {
        if (modifyInformation()) {
            GetVerificationCodeAPI api = new GetVerificationCodeAPI(getContext());
            api.phoneNumbers = userPhone.getText().toString();
            api.type = "PhoneRegister";
            api.userName = "";
            // Must match the identifier sent with the code, or the verify request refers to a
            // different send.
            api.uniqueIdentification = randString;
            api.verificationCode = verificationCode.getText().toString();
            api.doPost(new APIListener() {
                @Override
                public void onSuccess(String result) {
                    // The views may have been unbound while the request was in flight; stopping
                    // here avoids touching null fields.
                    if (userPhone == null || password == null) {
                        return;
                    }
                    RegisterAPI api1 = new RegisterAPI(getContext());
                    api1.type = "MobileRegister";
                    api1.username = userPhone.getText().toString();
                    // The phone number doubles as the username, and only the MD5 digest of the
                    // untrimmed password is posted.
                    api1.password = MD5Utils.md5(password.getText().toString());
                    api1.doPost(new APIListener() {
                        @Override
                        public void onSuccess(String result) {
                            ToastUtil.Toastcenter(getContext(), "注册成功!");
                            // Opens the login screen with the "登录" title once the account exists.
                            LoginActivity.intentTo(getContext(),"登录");
                        }
                        @Override
                        public void onFail(int code, String message) {
                            ToastUtil.Toastcenter(getContext(), message);
                        }
                    });
                }

                @Override
                public void onFail(int code, String message) {
                    ToastUtil.Toastcenter(getContext(), message);
                }
            });
        }
    }
}
