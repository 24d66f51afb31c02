/*
 * Serves a fixed list of fragments to a ViewPager by position, and the page count follows the
 * list's size (0 when the list is null).
 */
package com.telvifen.oucedu.education.train;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TrainPagerTabAdapter extends FragmentPagerAdapter {
    private List<Fragment> mList = new ArrayList<>();
    String[] titles;
    public TrainPagerTabAdapter(FragmentManager fm, List<Fragment> mList) {
        super(fm);
        this.mList = mList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * The empty body never calls the superclass, so fragments that leave the pager's range are not
     * detached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

}
