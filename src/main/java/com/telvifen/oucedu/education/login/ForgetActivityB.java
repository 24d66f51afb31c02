/*
 * Resets a forgotten password with two chained server calls. intentTo stores only the uid extra,
 * and commit reads it back together with the typed ID number and password. commit validates
 * locally first, then posts the ID check. Only inside that call's success callback does it post
 * the reset, using the same uid and ID number. A failure at either step shows the server message
 * and leaves the screen open, so the user can correct the input and try again.
 */
package com.telvifen.oucedu.education.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.ForgetPawAPI;
import com.telvifen.oucedu.education.api.ForgetPawidentificationAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.TitleView;
import com.hz.lib.utils.MD5Utils;

import top.onehundred.ppapi.APIListener;

/**
 * Second step of a forgotten password, for a phone whose SMS code was checked: the account's ID
 * number is verified, then the new password (MD5, as login sends it) is set. Ends on the login
 * screen.
 */
public class ForgetActivityB extends BaseActivity {

    private EditText etIdcard;
    private EditText etPassword;
    private EditText etConfirmPassword;

    public static void intentTo(Context context, String type, String uid, String phone) {
        Intent intent = new Intent(context, ForgetActivityB.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_b);
        ((TitleView) findViewById(R.id.titleview)).setTitle("重置密码");
        etIdcard = findViewById(R.id.et_idcard);
        etPassword = findViewById(R.id.et_password);
        etConfirmPassword = findViewById(R.id.et_confirm_password);
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure: an empty ID number, then a trimmed
     * password shorter than 8 characters, then a mismatch with the trimmed confirmation. For
     * example, 7 characters is rejected and 8 is accepted.
     */
    private void commit() {
        // These values are final so the nested callbacks can still read them after commit has
        // returned.
        final String id = etIdcard.getText().toString().trim();
        final String password = etPassword.getText().toString().trim();
        final String uid = getIntent().getStringExtra("uid");
        if (id.equals("")) {
            showMessage("请输入身份证号");
            return;
        }
        if (password.length() < 8) {
            showMessage("密码长度不能小于8位");
            return;
        }
        if (!password.equals(etConfirmPassword.getText().toString().trim())) {
            showMessage("两次输入的密码不一致，请重新输入");
            return;
        }
        ForgetPawidentificationAPI checkAPI = new ForgetPawidentificationAPI(getContext());
        checkAPI.uid = uid;
        checkAPI.id = id;
        checkAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The reset is built only after the ID check succeeds, so a rejected ID number
                // never reaches the reset call.
                ForgetPawAPI resetAPI = new ForgetPawAPI(getContext());
                resetAPI.uid = uid;
                resetAPI.id = id;
                // Hashing happens here, just before sending, so the length and match checks above
                // work on the plain text.
                resetAPI.password = MD5Utils.md5(password);
                resetAPI.doPost(new APIListener() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.Toastcenter(getContext(), "密码重置成功，请登录");
                        // Back to the login screen below, closing both forgot-password steps.
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        intent.putExtra("title", "登录");
                        // With CLEAR_TOP and SINGLE_TOP, a LoginActivity already in the task is
                        // reused: it receives this intent and the activities above it are removed.
                        // If there is none, a new one is started.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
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
