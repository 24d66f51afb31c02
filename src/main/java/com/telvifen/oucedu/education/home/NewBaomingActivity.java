/*
 * Starts a screen that shows two fragments in a swipeable pager with a sliding tab strip above it.
 * The caller supplies the title: intentTo stores it under the "title" extra and onCreate reads it
 * back. The fragment list sets the page order, and the tab title array must match it in order and
 * length. Index 0 is the enrolment form and index 1 the station change.
 */
package com.telvifen.oucedu.education.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.home.fragment.BaomingFragmentA;
import com.telvifen.oucedu.education.home.fragment.BaomingFragmentB;
import com.telvifen.oucedu.education.live.LivePagerAdapter;
import com.telvifen.oucedu.education.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pre-enrolment: the enrolment form (BaomingFragmentA) and the station-change request
 * (BaomingFragmentB) as two tabs.
 */
public class NewBaomingActivity extends BaseActivity {

    public static void intentTo(Context context, String title) {
        Intent intent = new Intent(context, NewBaomingActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_baoming);
        ((TitleView) findViewById(R.id.titleview)).setTitle(getIntent().getStringExtra("title"));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BaomingFragmentA());
        fragments.add(new BaomingFragmentB());
        ViewPager viewPager = findViewById(R.id.viewpager);
        // LivePagerAdapter serves the list as given, so the tab strip's titles on the next line
        // are matched to pages purely by index.
        viewPager.setAdapter(new LivePagerAdapter(getSupportFragmentManager(), fragments));
        ((SlidingTabLayout) findViewById(R.id.tablayout)).setViewPager(viewPager, new String[]{"预报名", "改站点"});
    }
}
