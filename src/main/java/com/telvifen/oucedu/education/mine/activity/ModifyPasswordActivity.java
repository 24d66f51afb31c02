/*
 * Lets the user change their password through three text fields, each paired with a checkbox that
 * switches it between plain and masked display. The binding class routes clicks on the commit
 * button and the close icon to onClick. Commit runs judge, which stops at the first failed rule
 * with a centered toast. Only a passing check sends ModifyPasswordAPI, and its success closes the
 * screen.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.mine.ModifyPasswordAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.utils.ToastUtil;

import top.onehundred.ppapi.APIListener;

public class ModifyPasswordActivity extends BaseActivity {
    TextView tvOldPassword;
    TextView tvNewPassword;
    TextView tvConfirmPassword;
    CheckBox cbOldPassword;
    CheckBox cbNewPassword;
    CheckBox cbConfirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        // The three listeners differ only in which field they change: checked shows the text
        // through HideReturnsTransformationMethod, unchecked masks it.
        cbOldPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tvOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());    //如果选中，显示密码
                }else {
                    tvOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());    //否则隐藏密码
                }
            }
        });
        cbNewPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tvNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());    //如果选中，显示密码
                }else {
                    tvNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());    //否则隐藏密码
                }
            }
        });
        cbConfirmPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tvConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());    //如果选中，显示密码
                }else {
                    tvConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());    //否则隐藏密码
                }
            }
        });
    }

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * Ids other than the two cases fall through the switch and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                modify();
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    private void modify() {
        // judge has already shown its own toast on failure, so returning here needs no further
        // message.
        if (!judge()) {
            return;
        }
        ModifyPasswordAPI api = new ModifyPasswordAPI(this);
        api.id = "";
        api.pw = "";
        api.uid = "";
        // Success toasts and finishes. Failure only toasts, leaving the entered values in place
        // for another attempt.
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.Toastcenter(getContext(), "修改成功");
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.Toastcenter(getContext(), "修改失败");
            }
        });
    }

    /**
     * Checks run in a fixed order: all three fields non-empty, then the old password, then new
     * against confirmation. The first failure decides the toast. Every comparison trims the input,
     * so a field holding only spaces counts as empty.
     */
    private boolean judge() {
        // The expected old password is the value kept under the "password" key in the default
        // shared preferences.
        String oldPsw=PreferenceManager.getDefaultSharedPreferences(getContext()).getString("password","");
        if ("".equals(tvOldPassword.getText().toString().trim())) {
            ToastUtil.Toastcenter(getContext(), "原密码不能为空");
            return false;
        }
        if ("".equals(tvNewPassword.getText().toString().trim())) {
            ToastUtil.Toastcenter(getContext(), "新密码不能为空");
            return false;
        }
        if ("".equals(tvConfirmPassword.getText().toString().trim())) {
            ToastUtil.Toastcenter(getContext(), "确认密码不能为空");
            return false;
        }
        // Example: a stored "abc" and an entry of " abc " pass, because the entry is trimmed while
        // the stored value is used as read.
        if (!tvOldPassword.getText().toString().trim().equals(oldPsw)) {
            ToastUtil.Toastcenter(getContext(), "原密码输入错误");
            return false;
        }
        // Both sides are trimmed, so "pw1" and "pw1 " count as the same new password.
        if (!tvNewPassword.getText().toString().trim().equals(tvConfirmPassword.getText().toString().trim())) {
            ToastUtil.Toastcenter(getContext(), "新密码两次输入不一致");
            return false;
        }
        return true;
    }
}
