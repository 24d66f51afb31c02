/*
 * Shows a study plan screen whose title comes from the launching intent. Each of its three tabs
 * holds a StudyPlanListFragment that learns which list to show from the "typea" argument. intentTo
 * is the entry point that supplies the title, and onCreate binds the views before initView uses
 * them.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.mine.adapter.StudyPlanPagerAdapter;
import com.telvifen.oucedu.education.mine.fragment.StudyPlanListFragment;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class StudyPlanActivity extends BaseActivity {
    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private String title;

    FragmentManager mFragmentManager;


    /**
     * The title is read back in initView under the same "title" key.
     */
    public static void intentTo(Context context, String title) {
        Intent intent = new Intent(context, StudyPlanActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studyplan);
        // Binding has to come before initView, which uses titleview, tabLayout and viewPager.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        title = getIntent().getStringExtra("title");
        titleview.setTitle(title);
        titleview.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleview, 8);

        // The tab order must match the order in which the fragments are added below: current,
        // history, then other.
        String[] titles = {"正在学习", "历史学期", "其它课程"};


        mFragmentManager = getSupportFragmentManager();
        List<Fragment> mFragmentList = new ArrayList<>();
        // Each fragment gets its own Bundle, so the three "typea" values stay separate.
        StudyPlanListFragment fragmenta = new StudyPlanListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typea", "current");
        fragmenta.setArguments(bundle);
        mFragmentList.add(fragmenta);
        StudyPlanListFragment fragmentb = new StudyPlanListFragment();
        Bundle bundleb = new Bundle();
        bundleb.putString("typea", "history");
        fragmentb.setArguments(bundleb);
        mFragmentList.add(fragmentb);
        StudyPlanListFragment fragmentc = new StudyPlanListFragment();
        Bundle bundlec = new Bundle();
        bundlec.putString("typea", "other");
        fragmentc.setArguments(bundlec);
        mFragmentList.add(fragmentc);
        viewPager.setAdapter(new StudyPlanPagerAdapter(mFragmentManager, mFragmentList));
        // Called after setAdapter so the tab layout can pair each of the three titles with a page;
        // the titles array and the fragment list must keep the same length.
        tabLayout.setViewPager(viewPager, titles);


    }

}
