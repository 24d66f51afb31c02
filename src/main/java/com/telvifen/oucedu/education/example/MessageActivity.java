/*
 * Opens a screen with a title bar over a news list. intentTo starts it with a "title" extra;
 * onCreate inflates the layout and binds the views, then initView shows that title, styles the
 * status bar and places a NewsListFragment in the container.
 */
package com.telvifen.oucedu.education.example;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;

/**
 * 消息
 */

public class MessageActivity extends BaseActivity {

    private String title ;
    TitleView titleview;

    /**
     * The "title" key written here must match the key initView reads; a missing extra leaves the
     * title null.
     */
    public static void intentTo(Context context, String title) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Binding has to follow setContentView so that titleview is found and set before initView
        // uses it.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title = getIntent().getStringExtra("title");
        titleview.setTitle(title);
        titleview.setBackgroundColor(this.getResources().getColor(R.color.colorWhite));
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleview, 8);
        // replace drops any fragment already in fl_container and commits the news list in its
        // place.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new NewsListFragment()).commit();

    }



}
