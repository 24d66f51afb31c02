/*
 * Screen that shows MyJiaoFeiFragment under a titled bar, plus a button that opens a payment web
 * page. intentTo carries the title, onCreate binds the views, and initView styles the bar and
 * places the fragment in fl_container. Clicking btnJiaofei opens WebViewActivity with a query that
 * embeds the stored user's account name.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.mine.fragment.MyJiaoFeiFragment;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;
import com.telvifen.oucedu.education.web.WebViewActivity;

/**
 * 功能 我的缴费
 */
public class MyJiaoFeiActivity extends BaseActivity {
    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.btn_jiaofei)
    Button btnJiaofei;

    /**
     * Set from the intent extra in initView, and null if the caller gave no title.
     */
    private String title;

    public static void intentTo(Context mContext, String title) {
        Intent intent = new Intent(mContext, MyJiaoFeiActivity.class);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiaofei);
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
        Common.fitStatusBar(titleview, 8);
        // 初始化Fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new MyJiaoFeiFragment()).commit();
    }


    /**
     * Reached through the click listener that the view binding installs. It reads
     * PrefsManager.getUser() at click time, so the account name is whichever user is stored then,
     * with the letter J placed directly before it in the xh parameter.
     */
    @OnClick(R.id.btn_jiaofei)
    public void onViewClicked() {
        WebViewActivity.intentTo(MyJiaoFeiActivity.this, "缴费", "https://203.0.113.1:8080/RulRedirect.aspx?xh=J" + PrefsManager.getUser().Ac_AccName);
    }
}
