/*
 * Collects a training request, made up of company, phone and requirement text, and posts it for
 * the logged-in user. ButterKnife binds the three fields and routes the commit button to onClick.
 * onClick validates through judge, fills a TrainRequireAPI and reports the outcome with a centered
 * toast.
 */
package com.telvifen.oucedu.education.train;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.train.TrainRequireAPI;
import com.telvifen.oucedu.education.login.LoginActivity;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.hz.lib.utils.RegExpUtils;

import top.onehundred.ppapi.APIListener;

public class TrainRequireFragment extends Fragment {
    Unbinder unbinder;
    EditText et_company, et_phone, et_require;
    private FragmentManager mFragmentManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_train_require, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.btn_commit)
    public void onClick() {
        TrainRequireAPI trainRequireAPI = new TrainRequireAPI(getContext());
        trainRequireAPI.company = et_company.getText().toString().trim();
        // Validation must pass before the user is read, because judge is what returns early when
        // no user is stored.
        if (judge() == false)
            return;
        // Reached only when a stored user exists, so getUser() is non-null here.
        trainRequireAPI.user_id = PrefsManager.getUser().Ac_AccName;
        trainRequireAPI.telephone = et_phone.getText().toString().trim();
        trainRequireAPI.content = et_require.getText().toString().trim();
        trainRequireAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String response) {
                ToastUtil.Toastcenter(getContext(), "提交成功");
            }

            @Override
            public void onFail(int resultCode, String message) {
                ToastUtil.Toastcenter(getContext(), "意向提交失败");
            }
        }, "train");
    }

    /**
     * Checks run in order and stop at the first failure. A missing user shows a login prompt and
     * opens LoginActivity, and otherwise a phone number that RegExpUtils rejects shows a format
     * hint.
     */
    private boolean judge() {
        if (PrefsManager.getUser() == null) {
            ToastUtil.Toastcenter(getContext(), "请登录，查看更多");
            LoginActivity.intentTo(getContext(), "登录");

            return false;
        }
        if (!RegExpUtils.isPhoneNumber(et_phone.getText().toString().trim())) {
            ToastUtil.Toastcenter(getContext(), "请输入正确手机号格式");

            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
