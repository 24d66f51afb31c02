/*
 * Shows the saved user's avatar and account name, then checks on an avatar tap whether that
 * account can use face login. All user data comes from PrefsManager.getUserIcon(). The account
 * name is sent through LoginRenLianAPI, and the callback picks the next screen: face login on
 * success, password login on failure. onCreate must bind views before anything touches them,
 * because initView writes into the bound fields.
 */
package com.telvifen.oucedu.education.ExamOnline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.ExamOnline.api.LoginRenLianAPI;
import com.telvifen.oucedu.education.ExamOnline.bamUI.BamImageView;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.login.LoginActivity;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;

import top.onehundred.ppapi.APIListener;

public class RenLianFirstStepActivity extends BaseActivity {

    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.img_avtor)
    BamImageView imgAvtor;
    @BindView(R.id.acc_name)
    TextView accName;

    private Handler handler;

    /**
     * Packs the title under the "title" key, the same key both follow-up screens below receive.
     */
    public static void intentTo(Context context, String title) {
        Intent m = new Intent(context, RenLianFirstStepActivity.class);
        m.putExtra("title", title);
        context.startActivity(m);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_a);
        // Binding has to come before the status-bar and title-view calls, since titleview stays
        // null until ButterKnife assigns it.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleview, 6);
        handler = new Handler();
        initView();
    }

    private void initView() {
        // With no saved user, the avatar and name keep their layout defaults. Otherwise the avatar
        // URL is a fixed prefix plus iconUrl, and the circle-cropped default avatar shows until
        // the image loads.
        if (PrefsManager.getUserIcon() != null) {
            RequestOptions options = new RequestOptions();
            options.placeholder(ContextCompat.getDrawable(getContext(), R.mipmap.default_avatar))
                    .circleCrop();
            Glide.with(getContext()).load("https://jwpt.school.example/app_Files/StudentPic/" + PrefsManager.getUserIcon()
                    .iconUrl).apply(options).into(imgAvtor);
            accName.setText(PrefsManager.getUserIcon().acc_name);
        }
    }

    @OnClick({R.id.img_close, R.id.img_avtor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.img_avtor:
                //刷脸查询是否有对应的账号
                if (PrefsManager.getUserIcon() == null) {
                    break;
                }
                LoginRenLianAPI loginRenLianAPI = new LoginRenLianAPI(getContext());
                // The account name is set on the request object before doGet, so the query uses
                // that value.
                loginRenLianAPI.StudentCardCode = PrefsManager.getUserIcon().acc_name;
                loginRenLianAPI.doGet(new APIListener() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtils.show("成功");
                        Intent I = new Intent(getContext(), RenLianLoginActivity.class);
                        I.putExtra("title", "刷脸登录  ");
                        startActivity(I);
                        overridePendingTransition(R.anim.push_right_in, 0);
                    }

                    @Override
                    public void onFail(int i, String s) {
                        //账号密码登录
                        Intent I = new Intent(getContext(), LoginActivity.class);
                        I.putExtra("title", "登录");
                        getContext().startActivity(I);
                    }
                });
                break;
        }
    }
}
