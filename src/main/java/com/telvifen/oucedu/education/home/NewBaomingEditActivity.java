/*
 * Lets the user change the phone number and mailing address of one pre-enrolment record and send
 * them to the server. intentTo passes the screen title and the record id as extras. onCreate binds
 * the two fields and wires the commit button. commit reads the id back from the intent when
 * posting. The screen closes only after the server reports success; on failure it shows the server
 * message and stays open with the typed text intact.
 */
package com.telvifen.oucedu.education.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.home.YuBaoMingUpdateAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.TitleView;

import top.onehundred.ppapi.APIListener;

/**
 * The one allowed change of a pre-enrolment: phone and mailing address.
 */
public class NewBaomingEditActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etAddress;

    public static void intentTo(Context context, String title, String id) {
        Intent intent = new Intent(context, NewBaomingEditActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_baoming_edit);
        ((TitleView) findViewById(R.id.titleview)).setTitle(getIntent().getStringExtra("title"));
        etPhone = findViewById(R.id.et_phone);
        etAddress = findViewById(R.id.et_address);
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    /**
     * Both fields are trimmed before the check, so input made only of spaces counts as empty and
     * nothing is posted.
     */
    private void commit() {
        if (etPhone.getText().toString().trim().equals("") || etAddress.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(getContext(), "电话、通讯地址不能为空");
            return;
        }
        YuBaoMingUpdateAPI api = new YuBaoMingUpdateAPI(getContext());
        // The record is identified only by the id that intentTo stored in the launching intent.
        api.id = getIntent().getStringExtra("id");
        api.DH = etPhone.getText().toString().trim();
        api.TXDZ = etAddress.getText().toString().trim();
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.Toastcenter(getContext(), "修改成功");
                finish();
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.Toastcenter(getContext(), message);
            }
        });
    }
}
