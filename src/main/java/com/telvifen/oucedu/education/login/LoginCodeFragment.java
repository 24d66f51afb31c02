/*
 * Shows the account and password login form, checks the password and the privacy consent, then
 * posts the credentials and opens the main screen on success. onCreateView injects the views
 * through ButterKnife, and onDestroyView releases them; clicks routed by the binding reach
 * onViewClicked. A login click runs the password strength check, then calls requestPermission or
 * initLogin depending on the type flag. initLogin checks consent and empty fields before sending a
 * hashed password through LoginAPI. select_type holds the consent toggle, which both the toggle
 * listener and initLogin read.
 */
package com.telvifen.oucedu.education.login;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.telvifen.oucedu.education.MainActivity;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.login.LoginAPI;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.model.User;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.web.WebViewActivity;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.utils.MD5Utils;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import top.onehundred.ppapi.APIListener;

public class LoginCodeFragment extends BaseFragment {

    private AlertDialog alertDialog;
    /**
     * Only the request callbacks set this back to true, and initLogin clears it on entry, so after
     * any call to initLogin the next login click skips requestPermission until a response arrives.
     */
    boolean type = true;
    EditText etUsername;
    EditText etPassword;
    CheckBox cb_cansee;
    Button btnLogin;
    Button btnSwitch;
    Button btnForget;
    TextView mSelectBtn;
    TextView mYinsi;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_code, container, false);
        // Binding has to come before initView and the listener setup below, because they use the
        // injected fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        mYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the privacy policy page in the app's web view activity.
                WebViewActivity.intentTo(getContext(), "隐私协议", "https://privacy.example/html/privacypolicy.html");
            }
        });
        mSelectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips select_type between "0" and "1" and swaps the toggle image to match;
                // initLogin refuses to log in while the value is "0".
                if (select_type.equals("0")) {
                    mSelectBtn.setBackgroundResource(R.mipmap.select_t);
                    select_type = "1";
                } else {
                    mSelectBtn.setBackgroundResource(R.mipmap.select_f);
                    select_type = "0";
                }

            }
        });
        return view;
    }

    private void initView() {

        // Checked shows the password as plain text, and unchecked masks it again.
        cb_cansee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every injected field and removes the binding's click listeners; a later
        // onCreateView binds again to the new view.
        unbinder.unbind();
    }

    // Checks for a password of at least 8 characters with a letter, a digit and a special character.
    public static boolean isTelPhoneNumber(String str) {
        // Returns false for null instead of throwing, and the pattern is compiled again on every
        // call; for example "abc12345!" matches, while "abcdefgh" fails because it has no digit
        // and no symbol.
        boolean isOk = false;
        if (str != null) {
            isOk = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[$@$!%*#?&])[A-Za-z\\d$@$!%*#?&]{8,}$").matcher(str).matches();
        }
        return isOk;
    }

    // Checks for a password of 8-16 characters using at least three of: lowercase, uppercase, digits, symbols.
    public static boolean isTelPhoneNumber2(String str) {
        // Each negative lookahead rejects a string made only of one pair of character kinds, so
        // any two kinds alone fail. For example "abcd1234" fails as digits plus lowercase only,
        // and "Abcd1234" passes with three kinds in 8 characters.
        boolean isOk2 = false;
        if (str != null) {
            isOk2 = Pattern.compile("^(?![\\da-z]+$)(?![\\dA-Z]+$)(?![\\d~!@#$%^&*()_+|<>\',.?/:;\'{}]+$)(?![a-zA-Z]+$)(?![a-z~!@#$%^&*()_+|<>,.?/:;\'{}]+$)(?![A-Z~!@#$%^&*()_+|<>,.?/:;\'{}]+$)[\\da-zA-z~!@#$%^&*()_+|<>,.?/:;\'{}]{8,16}$").matcher(str).matches();
        }
        return isOk2;
    }

    public void onViewClicked(View view) {
        // Any other id, including the username, password, checkbox and switch views that the
        // binding also routes here, falls through with no action.
        switch (view.getId()) {
            case R.id.btn_forget:
                ForgetActivity.intentTo(getContext(), "忘记密码");
                break;
            case R.id.btn_login:
                // Only the trimmed password is strength-checked here. An empty password already
                // fails this check, so initLogin's empty-password message is never reached from
                // this path.
                if (!isTelPhoneNumber2(etPassword.getText().toString().trim())) {
                    showMessage("密码安全程度过低，至少包含大写字母、小写字母、数字、特殊符号中的三种，且位数必须是8-16位,请重置密码!!");
                } else {

                    // On the first attempt the permission check runs first; requestPermission
                    // calls initLogin only when the permission is already granted, and otherwise
                    // it just raises the prompt.
                    if (type) {
                        requestPermission();
                    } else {
                        initLogin();
                    }
                    break;
                }
        }

    }

    /**
     * Consent state as a string: "0" means not agreed, "1" means agreed, and it starts as "0".
     */
    public String select_type = "0";


    private void initLogin() {
        // Cleared before any validation, so even an early return leaves type false.
        type = false;
        if (select_type.equals("0")) {
            showMessage("请先同意隐私权限！");
            return;
        }
        if (etUsername.getText().toString().equals("")) {

            showMessage("账号不能为空！");
            return;
        }
        if (etPassword.getText().toString().equals("")) {
            showMessage("密码不能为空！");
            return;
        }
        LoginAPI api = new LoginAPI(getContext());
        api.device_uid = AppUtils.getDeviceId(getContext());
        api.loginType = "Account";
        api.uid = etUsername.getText().toString().trim();
        // The server receives the MD5Utils digest of the trimmed password, while the plain trimmed
        // text is kept in password and saved only after success.
        api.password = MD5Utils.md5(etPassword.getText().toString().trim());
        final String password = etPassword.getText().toString().trim();
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String response) {
                // Login state and the saved password are updated before the getActivity check, so
                // they are stored even if the fragment was detached while the request ran.
                type = true;
                User.getInstance().Is_Login = true;
                PrefsManager.savePassword(password);
                if (getActivity() == null) {
                    return;
                }
                ToastUtil.Toastcenter(getActivity(), "登录成功");
                JPushInterface.resumePush(getActivity());
                // Registers the push alias with sequence 0, using the account name of the user
                // returned by PrefsManager, then opens MainActivity with 4 and posts a refresh
                // event.
                JPushInterface.setAlias(getActivity(), 0, PrefsManager.getUser().Ac_AccName);
                MainActivity.intentTo(getContext(), 4);
                EventBus.getDefault().post(new Event(Event.EVENT_REFRESHMINE));
            }

            @Override
            public void onFail(int errorCode, String message) {
                type = true;
                // Every failure shows the same wrong-credentials toast, and the server's message
                // is dropped.
                ToastUtil.Toastcenter(getActivity(), "学号或密码错误");
            }
        });
    }


    private void requestPermission() {
        // Request code 1 identifies this request when the permission result comes back.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        } else {
            initLogin();
        }
    }
}
