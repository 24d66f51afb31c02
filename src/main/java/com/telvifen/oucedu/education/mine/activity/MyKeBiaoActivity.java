/*
 * Screen that shows MyKeBiaoListFragment below a titled bar. intentTo puts the title in the
 * intent. onCreate inflates activity_kebiao and binds titleview. initView then reads the title,
 * sets a white background, switches to an immersive status bar with the fit call and replaces
 * fl_container's content with the list fragment.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.mine.fragment.MyKeBiaoListFragment;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;

/**
 * 功能 我的课表
 */
public class MyKeBiaoActivity extends BaseActivity {
    @BindView(R.id.titleview)
    TitleView titleview;
    private String title;

    public static void intentTo(Context mContext, String title) {
        Intent intent = new Intent(mContext, MyKeBiaoActivity.class);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kebiao);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // The title comes only from the extra set by intentTo, so a screen started another way
        // gets a null title.
        title = getIntent().getStringExtra("title");
        // 初始化标题
        titleview.setTitle(title);
        titleview.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleview, 8);
        // 初始化Fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new MyKeBiaoListFragment()).commit();
    }
}
