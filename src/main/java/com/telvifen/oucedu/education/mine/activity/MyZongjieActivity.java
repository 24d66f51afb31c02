/*
 * Shows MySummaryFragment under a white title bar headed "培训心得".
 */
package com.telvifen.oucedu.education.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.mine.fragment.MySummaryFragment;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;

public class MyZongjieActivity extends BaseActivity {

    @BindView(R.id.titleview)
    TitleView titleview;

    /**
     * Only the target class goes into the intent; the heading comes from initView.
     */
    public static void intentTo(Context context, String title) {
        Intent intent = new Intent(context, MyZongjieActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaoshi);
        ButterKnife.bind(this);
        initView();

    }
    private void initView() {
        titleview.setTitle("培训心得");
        titleview.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        // The status bar is made immersive first, then the title view is adjusted with an offset
        // argument of 0.
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleview, 0);
        // replace removes whatever fragment is already in fl_container. If onCreate runs again,
        // for example when the activity is recreated, the container ends up holding a single new
        // MySummaryFragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, new MySummaryFragment())
                .commit();
    }

}
