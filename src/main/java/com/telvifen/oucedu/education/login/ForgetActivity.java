/*
 * Hosts the first forgotten-password step in the shared title-plus-container layout, with a title
 * the caller passes through intentTo's "title" extra.
 */
package com.telvifen.oucedu.education.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.view.TitleView;

/**
 * First step of a forgotten password: ForgetPhoneFragment checks the phone by SMS code, then opens
 * ForgetActivityB.
 */
public class ForgetActivity extends BaseActivity {

    public static void intentTo(Context context, String title) {
        Intent intent = new Intent(context, ForgetActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_container);
        ((TitleView) findViewById(R.id.titleview)).setTitle(getIntent().getStringExtra("title"));
        // The fragment is added only on first creation. After a configuration change the fragment
        // manager restores the existing one, and adding again would stack a second copy in the
        // container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new ForgetPhoneFragment()).commit();
        }
    }
}
