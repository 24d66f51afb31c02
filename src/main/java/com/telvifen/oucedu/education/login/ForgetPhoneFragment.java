/*
 * Handles the phone step of password recovery. sendMsg checks the number, starts the countdown and
 * asks the server to text a code of type "ForgetPWD" tagged with a random identifier. login sends
 * the typed code with that same identifier, and only if the server accepts it does it check that
 * the phone is bound before opening ForgetActivityB. The time of the last successful send is
 * stored in PrefsManager, so onCreateView can resume the 60-second countdown when the view is
 * rebuilt.
 */
package com.telvifen.oucedu.education.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.login.GetVerificationCodeAPI;
import com.telvifen.oucedu.education.api.login.IsExistByMobileBinding;
import com.telvifen.oucedu.education.api.login.SendVerificationCodeAPI;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.CountDownButton;
import com.hz.lib.utils.DateTimeUtils;
import com.hz.lib.utils.RegExpUtils;

import java.util.Random;

import top.onehundred.ppapi.APIListener;

public class ForgetPhoneFragment extends BaseFragment {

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
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it once for each
     * view that was created.
     */
    Unbinder unbinder;
    private Random rand;
    /**
     * Identifier from the latest sendMsg, which login must send back unchanged; it is empty until
     * a code is requested and is not persisted, so a new fragment instance starts empty.
     */
    private String randString = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_forget_phone, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // 上次发送验证码不足60秒时继续倒计时
        if (!PrefsManager.getForgetMsgDate().equals("")) {
            // The difference is treated as seconds here and below, since it is compared with 60
            // and later multiplied by 1000.
            Integer elapsedSeconds = new Long(DateTimeUtils.calDateDifferent(PrefsManager.getForgetMsgDate(), DateTimeUtils.getTodayDate())).intValue();
            if (elapsedSeconds < 60) {
                // The remaining time is recomputed rather than taken from elapsedSeconds; for
                // example, 15 seconds elapsed gives (60 - 15) * 1000 = 45000 ms left.
                btnGetVcode.setMillisInFuture((60 - DateTimeUtils.calDateDifferent(PrefsManager.getForgetMsgDate(), DateTimeUtils.getTodayDate())) * 1000);
                btnGetVcode.startCount();
            }
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_get_vcode, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_vcode:
                sendMsg();
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }

    private void login() {
        // Checks run in order (empty, then RegExpUtils.isNumeric, then empty code), and the first
        // failure shows its message and sends nothing.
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
        // The server checks the typed code against the number, the "ForgetPWD" type and the
        // identifier made by the last sendMsg.
        GetVerificationCodeAPI getVerificationCodeAPI = new GetVerificationCodeAPI(getContext());
        getVerificationCodeAPI.phoneNumbers = etPhone.getText().toString();
        getVerificationCodeAPI.type = "ForgetPWD";
        getVerificationCodeAPI.userName = "";
        getVerificationCodeAPI.uniqueIdentification = randString;
        getVerificationCodeAPI.verificationCode = etVcode.getText().toString();
        getVerificationCodeAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String response) {
                // The binding check runs only after the code is accepted; this local name hides
                // the outer request variable.
                IsExistByMobileBinding getVerificationCodeAPI = new IsExistByMobileBinding(getContext());
                getVerificationCodeAPI.uid = etPhone.getText().toString();
                getVerificationCodeAPI.doPost(new APIListener() {
                    @Override
                    public void onSuccess(String response) {
                        // The phone text is passed for both of the last two arguments.
                        ForgetActivityB.intentTo(getContext(), "sdsd", etPhone.getText().toString(), etPhone.getText().toString());
                    }

                    @Override
                    public void onFail(int code, String message) {
                        ToastUtil.Toastcenter(getContext(), "此手机号未绑定学历用户");
                    }
                });
            }

            @Override
            public void onFail(int code, String message) {
                // Every failure of the verification call, whatever its code, is shown as a wrong
                // code.
                ToastUtil.Toastcenter(getContext(), "短信验证码错误,请重新输入");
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
        // The countdown starts before the request, so the button stays locked even when sending
        // fails.
        btnGetVcode.startCount();
        SendVerificationCodeAPI sendVerificationCodeAPI = new SendVerificationCodeAPI(getContext());
        sendVerificationCodeAPI.phoneNumbers = etPhone.getText().toString();
        sendVerificationCodeAPI.type = "ForgetPWD";
        sendVerificationCodeAPI.userName = "";
        rand = new Random();
        // A new identifier from 0 to 99999 replaces the previous one on each send, so only the
        // code from the latest send can be matched at login.
        randString = String.valueOf(rand.nextInt(100000));
        sendVerificationCodeAPI.uniqueIdentification = randString;
        sendVerificationCodeAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String response) {
                // The timestamp is saved only on success, so a failed send does not resume the
                // countdown when the view is recreated.
                PrefsManager.setForgetMsgDate(DateTimeUtils.getTodayDate());
                ToastUtil.Toastcenter(getContext(), "发送成功");
            }

            @Override
            public void onFail(int code, String message) {
                // The server's failure message is shown as it was received.
                ToastUtil.Toastcenter(getContext(), (message));
            }
        });

    }

}
