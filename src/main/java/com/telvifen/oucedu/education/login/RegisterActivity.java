/*
 * Shows phone registration under a fixed title, in the same title-plus-container layout as the
 * forgot-password screen. intentTo needs an activity as its starting context.
 */
package com.telvifen.oucedu.education.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.view.TitleView;

/**
 * Phone registration: hosts RegisterPhoneFragment below the title bar.
 */
public class RegisterActivity extends BaseActivity {

    public static void intentTo(AppCompatActivity activity) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_container);
        ((TitleView) findViewById(R.id.titleview)).setTitle("注册");
        // The fragment is added only on first creation, so a recreated activity keeps the restored
        // fragment instead of adding a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new RegisterPhoneFragment()).commit();
        }
    }
}
