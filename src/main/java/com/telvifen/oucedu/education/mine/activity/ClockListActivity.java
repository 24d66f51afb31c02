/*
 * Lists the user's sign-ins using the same steps as the details screen. It binds the title view,
 * titles it "我的签到" on a white background, makes the status bar immersive, fits the title view to
 * it and puts a new ClockListFragment into fl_container.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.mine.fragment.ClockListFragment;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;

public class ClockListActivity extends BaseActivity {
    @BindView(R.id.titleView)
    TitleView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleView.setTitle("我的签到");
        titleView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleView, 0);
        // replace removes any fragment already in fl_container, so a recreated activity does not
        // stack a second list.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, ClockListFragment.newInstance()).commit();
    }
    /**
     * Needs only a context; no extras are put on the intent.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, ClockListActivity.class);
        context.startActivity(intent);
    }
}
