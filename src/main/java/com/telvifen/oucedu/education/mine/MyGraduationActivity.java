/*
 * Hosts MyGraduationFragment under a white "我的结业" title bar, inside fl_container of the
 * activity_kaoshi layout. onCreate sets the layout, binds the title bar and then styles it and
 * inserts the fragment, which requires the view to exist before initView runs.
 */
package com.telvifen.oucedu.education.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.mine.fragment.MyGraduationFragment;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;

/**
 * 我的结业（结业证书）
 */
public class MyGraduationActivity extends BaseActivity {

    @BindView(R.id.titleview)
    TitleView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaoshi);
        ButterKnife.bind(this);
        initView();
    }
    private void initView(){
        titleView.setTitle("我的结业");
        titleView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleView,0);
        // replace rather than add, so after recreation the restored fragment is swapped for a
        // fresh one instead of stacking a second copy.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,new MyGraduationFragment()).commit();
    }
    /**
     * No extras are needed; the screen takes nothing from its intent.
     */
    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, MyGraduationActivity.class));
    }
}
