/*
 * Base for the app's activities. It registers each activity with ActivityManager from onCreate
 * until onDestroy and reports resume and pause to MobclickAgent. It implements BaseView with one
 * progress dialog, plus short toasts and commit dialogs shown through DialogUtils.
 */
package com.telvifen.oucedu.education.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.telvifen.oucedu.education.dialog.LoadProgressDialog;
import com.telvifen.oucedu.education.utils.ActivityManager;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * The field holds only the most recently shown dialog, so each showProgress should be matched
     * by a dismissProgress before the next call.
     */
    LoadProgressDialog loadProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityManager.addActivity(this);
        Log.e("newsapplication", "访问 Activity At (" + getClass().getSimpleName() + ".java:0)");
    }


    @Override
    public void showProgress() {
        loadProgressDialog = new LoadProgressDialog(getContext());
        loadProgressDialog.show();
    }

    @Override
    public void dismissProgress() {
        // The field is null until the first showProgress, so calling this first does nothing.
        if (loadProgressDialog != null)
            loadProgressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        DialogUtils.getInstance(this).showShortToast(StringUtils.conversionString(message));
    }

    @Override
    public void showCommitDialog(String title, String content) {
        DialogUtils.getInstance(this).showCommitDialog(title, content);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.removeActivity(this);
    }

    /**
     * getActivity and getContext return the activity itself, which gives subclasses the same calls
     * a Fragment offers.
     */
    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }
}
