/*
 * Fills the header of a training's sign-up form from the intent, checks the name and phone fields,
 * and posts the form for the training's id. intentTo puts in the picture, name and id extras that
 * onCreate and commit read back. A successful post closes the screen, and a failed one shows the
 * server's message.
 */
package com.telvifen.oucedu.education.train;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.train.TrainSignUpAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.TitleView;
import com.hz.lib.utils.RegExpUtils;

import top.onehundred.ppapi.APIListener;

/**
 * Sign-up form of one training: name, sex, phone, employer, e-mail, address and whether lodging
 * is needed.
 */
public class TrainSignUpActivity extends BaseActivity {

    public static void intentTo(AppCompatActivity activity, String pictureUrl, String name, String id) {
        Intent intent = new Intent(activity, TrainSignUpActivity.class);
        intent.putExtra("picture", pictureUrl);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_sign_up);
        ((TitleView) findViewById(R.id.titleview)).setTitle("培训报名");
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("name"));
        // The default training picture shows while the picture loads, and centerCrop makes the
        // image fill the view.
        Glide.with(this).load(getIntent().getStringExtra("picture"))
                .apply(new RequestOptions().placeholder(R.mipmap.default_train_pic_detail).centerCrop())
                .into((ImageView) findViewById(R.id.iv_pic));
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    /**
     * Trimmed text of an EditText, so a field of only spaces counts as empty.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void commit() {
        // The checks run in order and stop at the first failure, showing its toast. Nothing is
        // sent until both pass.
        if (text(R.id.et_name).equals("")) {
            ToastUtil.Toastcenter(getContext(), "请输入姓名");
            return;
        }
        // The phone must be non-empty and pass RegExpUtils.isNumeric. The same trimmed text is
        // sent as username.
        if (text(R.id.et_phone).equals("") || !RegExpUtils.isNumeric(text(R.id.et_phone))) {
            ToastUtil.Toastcenter(getContext(), "请输入正确的手机号");
            return;
        }
        TrainSignUpAPI api = new TrainSignUpAPI(getContext());
        api.item_id = getIntent().getStringExtra("id");
        api.name = text(R.id.et_name);
        // A checked woman button gives "2". Anything else, even when neither button is checked,
        // gives "1".
        api.sex = ((RadioButton) findViewById(R.id.rb_woman)).isChecked() ? "2" : "1";
        api.username = text(R.id.et_phone);
        // Company, e-mail and address are optional and are sent as typed, possibly empty.
        api.offer = text(R.id.et_company);
        api.email = text(R.id.et_email);
        api.address = text(R.id.et_address);
        // A checked lodging box gives "1" and an unchecked one "0". Room time and room type are
        // always sent empty.
        api.if_live = ((CheckBox) findViewById(R.id.cb_live)).isChecked() ? "1" : "0";
        api.room_time = "";
        api.room_type = "";
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.Toastcenter(getContext(), "报名成功");
                // Closes the form right after the success toast.
                finish();
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.Toastcenter(getContext(), message);
            }
        }, "train");
    }
}
