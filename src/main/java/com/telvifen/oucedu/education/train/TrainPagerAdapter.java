/*
 * Pages of the training screens. The fragment list and its paging come wholly from
 * LivePagerAdapter.
 */
package com.telvifen.oucedu.education.train;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.telvifen.oucedu.education.live.LivePagerAdapter;

import java.util.List;

public class TrainPagerAdapter extends LivePagerAdapter {
    public TrainPagerAdapter(FragmentManager fm, List<Fragment> mList) {
        super(fm, mList);
    }
}
