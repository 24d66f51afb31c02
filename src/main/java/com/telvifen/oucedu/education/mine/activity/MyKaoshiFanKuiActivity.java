/*
 * Feedback form that posts the typed content, the contact and the stored user's account name
 * through PostFanKuiAPI. Tapping commit validates both fields with juage, shows progress and sends
 * the request. On success the screen closes, and on failure it shows the server message.
 * isAPIWorking ties the request to the back key: while it is true, back cancels the request and
 * stays on the screen, and otherwise back closes it.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.mine.PostFanKuiAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;

import top.onehundred.ppapi.APIListener;

/**
 * 功能 反馈意见
 */
public class MyKaoshiFanKuiActivity extends BaseActivity {

    @BindView(R.id.et_zongjie)
    EditText etZongjie;
    @BindView(R.id.cv_zongjie)
    CardView cvZongjie;
    @BindView(R.id.et_feedback_contact)
    EditText etFeedbackContact;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.ll_feed_text)
    LinearLayout llFeedText;
    Unbinder unbinder;

    /**
     * True from just before the post is created until either callback runs or back cancels it.
     * onKeyUp reads it to choose between cancelling and finishing.
     */
    private boolean isAPIWorking = false;
    private PostFanKuiAPI postFanKuiAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fankui);
        unbinder = ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleview, 8);
        titleview.setTitle("反馈意见");
    }

    public static void intentTo(Context mContext) {
        Intent intent = new Intent(mContext, MyKaoshiFanKuiActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Both ids route here, but only btn_commit has a branch, so taps on ll_feed_text do nothing.
     */
    @OnClick({R.id.ll_feed_text, R.id.btn_commit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_commit) {
            if (juage()) {
                showProgress();
                isAPIWorking = true;
                // 初始化API
                postFanKuiAPI = new PostFanKuiAPI(getContext());
                // Both strings are trimmed, matching the trimmed check in juage, so
                // whitespace-only input never reaches this point.
                postFanKuiAPI.content = etZongjie.getText().toString().trim();
                postFanKuiAPI.phone = etFeedbackContact.getText().toString().trim();
                postFanKuiAPI.studentCardCode = PrefsManager.getUser().Ac_AccName;
                postFanKuiAPI.doPost(new APIListener() {
                    @Override
                    public void onSuccess(String result) {
                        isAPIWorking = false;
                        dismissProgress();
                        ToastUtils.show("提交成功");
                        // Success closes the form, while the failure path below leaves the text in
                        // place for another attempt.
                        finish();
                    }

                    @Override
                    public void onFail(int status, String resultInfo) {
                        isAPIWorking = false;
                        ToastUtils.show(resultInfo);
                        dismissProgress();
                    }
                });
            }
        }
    }

    /**
     * 数据检查
     */
    private boolean juage() {
        // Content is checked first, so when both fields are blank only the content message shows.
        if (etZongjie.getText().toString().trim().equals("")) {
            ToastUtils.show("反馈内容不能为空");
            return false;
        }
        if (etFeedbackContact.getText().toString().trim().equals("")) {
            ToastUtils.show("手机号或邮箱不能为空");
            return false;
        }
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handling the key on release and returning true consumes back. During a request, the
        // first press only cancels it, and a second press closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (isAPIWorking) {
                isAPIWorking = false;
                // postFanKuiAPI is non-null here, because isAPIWorking becomes true only in the
                // commit path, which assigns it in the same call.
                postFanKuiAPI.cancel();
                dismissProgress();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
