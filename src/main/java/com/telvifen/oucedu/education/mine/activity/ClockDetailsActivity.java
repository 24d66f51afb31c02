/*
 * Shows sign-in details. onCreate inflates the layout and binds the title view, then initView sets
 * the title and a white background, makes the status bar immersive, fits the title view to it and
 * places a new ClockDetailsFragment in fl_container.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.mine.fragment.ClockDetailsFragment;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;

public class ClockDetailsActivity extends BaseActivity {
    @BindView(R.id.titleView)
    TitleView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleView.setTitle("签到详情");
        titleView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleView, 0);
        // replace swaps out any fragment already in fl_container, including one the system
        // restored after recreation, so only one copy is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, ClockDetailsFragment.newInstance()).commit();
    }

    /**
     * Starts the screen from any context; the intent names only the class and carries no extras.
     */
    public static void intentTo(Context context, String signId)  {
        Intent intent = new Intent(context, ClockDetailsActivity.class);
        context.startActivity(intent);
    }
}
