/*
 * Screen that shows a titled page hosting MyDiaoChaWenJuanFragment. intentTo carries the title as
 * an intent extra. onCreate inflates activity_kaoshi and binds titleview. initView then reads the
 * title, styles the bar for an immersive status bar and places the fragment in fl_container.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.mine.fragment.MyDiaoChaWenJuanFragment;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;

/**
 * 功能 我的调查问卷
 */
public class MyDiaoChaWenJuanActivity extends BaseActivity {

    @BindView(R.id.titleview)
    TitleView titleview;
    private String title;

    public static void intentTo(Context mContext, String title) {
        Intent intent = new Intent(mContext, MyDiaoChaWenJuanActivity.class);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain both titleview and fl_container, since both the binding and the
        // fragment transaction look up these ids.
        setContentView(R.layout.activity_kaoshi);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        title = getIntent().getStringExtra("title");
        // 初始化标题
        titleview.setTitle(title);
        titleview.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Passes 0 as the second argument, where the other screens in this package pass 8.
        Common.fitStatusBar(titleview, 0);
        // 初始化Fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new MyDiaoChaWenJuanFragment()).commit();
    }

}
