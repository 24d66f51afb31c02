/*
 * Runs a change-password screen: the user types the old password, a new one and a confirmation,
 * the input is checked locally, and only then is it posted to the password-check API. The account
 * comes from the optional "name" extra, or from the stored user when that extra is null or empty.
 * On success the login session is cleared, push is stopped and the login screen opens. Views and
 * the two click handlers are wired by the ButterKnife binding class in onCreate, which must finish
 * before initView touches the checkboxes.
 */
package com.telvifen.oucedu.education;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.api.PwdCheckAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.login.LoginActivity;
import com.telvifen.oucedu.education.model.User;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.hz.lib.utils.RegExpUtils;

import top.onehundred.ppapi.APIListener;

public class ChangePasswordActivity extends BaseActivity {

    /**
     * These fields are package-visible because the generated binding class in the same package
     * assigns them directly.
     */
    ImageView ivClose;

    EditText tvOldPassword;
    CheckBox cbOldPassword;
    EditText tvNewPassword;
    CheckBox cbNewPassword;
    EditText tvConfirmPassword;
    CheckBox cbConfirmPassword;
    Button btnCommit;
    private String title;
    private String username;

    /**
     * With no "name" extra, the account is later taken from the stored user.
     */
    public static void intentTo(Context context, String title) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * A non-empty name here is used as the account instead of the stored user's account name.
     */
    public static void intentTo(Context context, String title, String name) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Binding has to follow setContentView so the views exist, and precede initView, which
        // would otherwise dereference null checkboxes.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title = getIntent().getStringExtra("title");
        username = getIntent().getStringExtra("name");
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Each checkbox toggles its own field: checked shows the text plainly, unchecked masks it
        // again.
        cbOldPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    tvOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        cbNewPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    tvNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        cbConfirmPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    tvConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    /**
     * Reached through the binding's debounced listeners for the close icon and the commit button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_commit:
                // The request is sent only when every local check passes.
                if (modifyInformation()) {
                    changePassWord();
                }
                break;
        }
    }

    private void changePassWord() {
        PwdCheckAPI api = new PwdCheckAPI(getContext());
        // A null or empty name falls back to the stored user, so both intentTo variants end up
        // with an account.
        if (username != null && !username.equals("")) {
            api.Account = username;
        } else {
            api.Account = PrefsManager.getUser().Ac_AccName;
        }
        // Trimmed values are sent, matching the trimmed comparison done during validation.
        api.OldPwd = tvOldPassword.getText().toString().trim();
        api.NewPwd = tvNewPassword.getText().toString().trim();
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // Shows a message asking the user to log in again, then clears the session, stops
                // push and opens the login screen.
                ToastUtils.show("修改密码成功，请重新登录");
                User.getInstance().logout();
                JPushInterface.stopPush(getContext());
                LoginActivity.intentTo(getContext(), "登录");

            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // The server's error message is shown as-is in a centred toast.
                ToastUtil.Toastcenter(getContext(), errorMsg);
            }
        });

    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns false, so the
     * user sees one problem at a time. For example, an old password of 5 characters fails the
     * 6-character check, and a new one of 7 characters fails the 8-character check before the
     * confirmation is looked at.
     */
    private boolean modifyInformation() {

        if (tvOldPassword.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(getContext(), "旧密码不能为空");
            return false;
        }
        // Emptiness is tested on trimmed text, but length is measured on the untrimmed text.
        if (tvOldPassword.getText().toString().length() < 6) {
            ToastUtil.Toastcenter(getContext(), "旧密码长度不能小于6位");
            return false;
        }
        if (tvNewPassword.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(getContext(), "新密码不能为空");
            return false;
        }
        if (tvNewPassword.getText().toString().length() < 8) {
            ToastUtil.Toastcenter(getContext(), "新密码长度不能小于8位");
            return false;
        }
        if (tvConfirmPassword.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(getContext(), "确认密码不能为空");
            return false;
        }
        if (tvConfirmPassword.getText().length() < 8) {
            ToastUtil.Toastcenter(getContext(), "确认密码不能小于8位");
            return false;
        }
        // Compared after trimming, so surrounding spaces do not count as a mismatch.
        if (!tvConfirmPassword.getText().toString().trim().equals(tvNewPassword.getText().toString().trim())) {
            ToastUtil.Toastcenter(getContext(), "两次输入的密码不一致，请重新输入");
            return false;
        }
        // Only the confirmation is passed to the letter-and-digit check, because the step above
        // has already shown that it equals the new password apart from surrounding spaces.
        if (!RegExpUtils.isLetterDigit(tvConfirmPassword.getText().toString())) {
            ToastUtil.Toastcenter(getContext(), "密码必须至少含有数字和字母");
            return false;
        }
        return true;
    }
}
