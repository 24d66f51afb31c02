/*
 * Adds nothing to LivePagerAdapter: it pages through the given fragments in list order.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.telvifen.oucedu.education.live.LivePagerAdapter;

import java.util.List;

public class StudyPlanPagerAdapter extends LivePagerAdapter {
    public StudyPlanPagerAdapter(FragmentManager fm, List<Fragment> mList) {
        super(fm, mList);
    }
}
