/*
 * Opens a screen whose title comes from the launching intent and whose body is a
 * MessageListFragment placed in the fl_container frame. intentTo stores the title under the
 * "title" key. onCreate binds views with ButterKnife before initView reads that key, so titleview
 * is already filled when it is styled.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.mine.fragment.MessageListFragment;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;

public class MessageActivity extends BaseActivity {

    TitleView titleview;
    private String title;

    public static void intentTo(Context context, String title) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("title", title);
        // NEW_TASK lets callers start this screen from a non-Activity context, such as an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title = getIntent().getStringExtra("title");
        titleview.setTitle(title);
        titleview.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleview, 8);
        // replace removes whatever fragment already sits in fl_container, so a recreated activity
        // shows one list rather than stacking a second one on top.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, MessageListFragment.newInstance()).commit();
    }
}
