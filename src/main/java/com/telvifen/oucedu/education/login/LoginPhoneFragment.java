/*
 * Runs phone-number login: it sends an SMS code, then verifies the code and logs in with the
 * mobile number. sendMsg posts a send request tagged with a new random identifier kept in
 * randString. login posts that same identifier with the typed code to a verification endpoint, and
 * calls LoginAPI only if verification succeeds. The resend button's 60-second countdown starts on
 * click and stops on a send failure; a successful send stores its time so that onCreateView can
 * resume the remaining countdown.
 */
package com.telvifen.oucedu.education.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.telvifen.oucedu.education.MainActivity;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.login.GetVerificationCodeAPI;
import com.telvifen.oucedu.education.api.login.LoginAPI;
import com.telvifen.oucedu.education.api.login.SendVerificationCodeAPI;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.model.User;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.CountDownButton;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.utils.DateTimeUtils;
import com.hz.lib.utils.RegExpUtils;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import top.onehundred.ppapi.APIListener;

public class LoginPhoneFragment extends BaseFragment {
    EditText etPhone;
    EditText etVcode;
    CountDownButton btnGetVcode;
    Button btnQuestion;
    Button btnPassword;
    Button btnLogin;
    LinearLayout llVcode;
    Unbinder unbinder;

    /**
     * A new Random is created on each send. randString stays empty until the first send, so
     * logging in before any send posts an empty identifier.
     */
    private Random rand;
    private String randString = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_phone, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Resume the resend countdown if a code was sent less than 60 seconds ago
        if (!PrefsManager.getLoginMsgDate().equals("")) {
            // The difference is treated as seconds since the stored send time. For example, a send
            // 20 seconds ago gives 20 < 60, so the button counts down the remaining (60 - 20) *
            // 1000 = 40000 ms.
            if (new Long(DateTimeUtils.calDateDifferent(PrefsManager.getLoginMsgDate(), DateTimeUtils.getTodayDate())).intValue() < 60) {
                btnGetVcode.setMillisInFuture((60L - DateTimeUtils.calDateDifferent(PrefsManager.getLoginMsgDate(), DateTimeUtils.getTodayDate())) * 1000L);
                btnGetVcode.startCount();
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        // Any id other than the three handled below falls through with no action.
        switch (view.getId()) {
            case R.id.btn_get_vcode:
                sendMsg();
                break;
            case R.id.btn_question:
                ForgetActivity.intentTo(getContext(), "忘记密码");
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }

    private void login() {
        // The same phone checks as in sendMsg: the field must be non-empty and pass
        // RegExpUtils.isNumeric, and there is no length check here.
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

        // The code must verify before LoginAPI is called; randString from the latest sendMsg is
        // sent back, which ties this check to that send.
        GetVerificationCodeAPI getVerificationCodeAPI = new GetVerificationCodeAPI(getContext());
        getVerificationCodeAPI.phoneNumbers = etPhone.getText().toString();
        getVerificationCodeAPI.type = "PhoneLogin";
        getVerificationCodeAPI.userName = "";
        getVerificationCodeAPI.uniqueIdentification = randString;
        getVerificationCodeAPI.verificationCode = etVcode.getText().toString();
        getVerificationCodeAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String response) {
                LoginAPI api = new LoginAPI(getContext());
                api.captcha = "验证码登录";
                api.device_uid = AppUtils.getDeviceId(getContext());
                api.loginType = "Mobile";
                // The password is blank for Mobile login, and captcha carries a fixed text rather
                // than the typed code, which the request above already checked.
                api.password = "";
                api.uid = etPhone.getText().toString();
                api.doPost(new APIListener() {
                    @Override
                    public void onSuccess(String response) {
                        User.getInstance().Is_Login = true;
                        // Stores an empty saved password, since this login used none.
                        PrefsManager.savePassword("");
                        ToastUtil.Toastcenter(getActivity(), "登录成功");
                        JPushInterface.resumePush(getActivity());
                        JPushInterface.setAlias(getActivity(), 0, PrefsManager.getUser().Ac_AccName);
                        MainActivity.intentTo(getContext(), 4);
                        EventBus.getDefault().post(new Event(Event.EVENT_REFRESHMINE));
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        // Verification failures and login failures show different toasts, and the
                        // server's message is dropped in both cases.
                        ToastUtil.Toastcenter(getContext(), "登录失败");
                    }
                });
            }

            @Override
            public void onFail(int errorCode, String message) {
                ToastUtil.Toastcenter(getContext(), "短信验证码有误");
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
        // The countdown starts before the request is posted; onFail stops it, and onSuccess leaves
        // it running.
        btnGetVcode.startCount();


        SendVerificationCodeAPI sendVerificationCodeAPI = new SendVerificationCodeAPI(getContext());
        sendVerificationCodeAPI.phoneNumbers = etPhone.getText().toString();
        sendVerificationCodeAPI.type = "PhoneLogin";
        sendVerificationCodeAPI.userName = "";
        // nextInt(100000) gives 0 to 99999 with no zero padding, for example "42". Each send
        // replaces the previous value, so a code from an earlier send no longer pairs with
        // randString.
        rand = new Random();
        randString = String.valueOf(rand.nextInt(100000));
        sendVerificationCodeAPI.uniqueIdentification = randString;
        sendVerificationCodeAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String response) {
                // Only a successful send records the time that onCreateView reads to resume the
                // countdown.
                PrefsManager.setLoginMsgDate(DateTimeUtils.getTodayDate());
                ToastUtil.Toastcenter(getContext(), "发送成功");
            }

            @Override
            public void onFail(int errorCode, String message) {
                ToastUtil.Toastcenter(getContext(), message);
                // The null check is needed because onDestroyView may have unbound the views before
                // the response arrives.
                if (btnGetVcode != null) {
                    btnGetVcode.stopCount();
                }
            }
        });
    }


}
