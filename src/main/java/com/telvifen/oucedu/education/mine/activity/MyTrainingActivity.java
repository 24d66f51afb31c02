/*
 * Shows the 我的培训 screen: it binds the title view, styles it white under an immersive status bar,
 * and fills the fl_container slot with a TrainingListFragment. intentTo is the entry point and
 * passes no extras.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.mine.fragment.TrainingListFragment;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;

/**
 * 我的培训
 */
public class MyTrainingActivity extends BaseActivity {

    @BindView(R.id.titleView)
    TitleView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_training);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleView.setTitle("我的培训");
        titleView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleView, 0);

        // replace rather than add: when the activity is recreated, the restored fragment is
        // swapped for a fresh one instead of being stacked under it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, TrainingListFragment.newInstance())
                .commit();

    }

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, MyTrainingActivity.class);
        context.startActivity(intent);
    }

}
