/*
 * Screen that shows MyKaoshiListFragment_new beneath a titled bar. intentTo passes the title as an
 * intent extra. onCreate inflates activity_kaoshi and binds titleview. initView then reads the
 * title, sets a white bar background, enables the immersive status bar with the fit call and swaps
 * the fragment into fl_container.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.mine.fragment.MyKaoshiListFragment_new;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;

import java.io.File;

/**
 * 功能 我的考试
 */
public class MyKaoshiActivity extends BaseActivity {
    @BindView(R.id.titleview)
    TitleView titleview;

    private String title;
    private Uri uri;
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private File cameraSavePath;

    public static void intentTo(Context mContext, String title) {
        Intent intent = new Intent(mContext, MyKaoshiActivity.class);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the activity_kaoshi layout with MyDiaoChaWenJuanActivity, and this screen relies
        // on that layout's titleview and fl_container ids.
        setContentView(R.layout.activity_kaoshi);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // getStringExtra returns null when the extra is missing, and that null goes straight to
        // setTitle.
        title = getIntent().getStringExtra("title");
        // 初始化标题
        titleview.setTitle(title);
        titleview.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleview, 8);
        // 初始化Fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new MyKaoshiListFragment_new()).commit();
    }


}
