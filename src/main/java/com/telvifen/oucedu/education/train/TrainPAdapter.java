/*
 * Supplies a ViewPager with one centered 14sp TextView per string in the list, and uses the same
 * strings as page titles. instantiateItem creates and attaches each page's view and returns that
 * view as the page key, which isViewFromObject then matches by identity.
 */
package com.telvifen.oucedu.education.train;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TrainPAdapter extends PagerAdapter {
    private List<String> mList;
    Context context;

    public TrainPAdapter(Context context, ArrayList<String> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return mList != null ? mList.size() : 0;
    }
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg1 == arg0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView textView = new TextView(context);

        textView.setText(mList.get(position));
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);

        // The view is both added to the pager and returned as the key, so destroyItem can cast the
        // key straight back to a View to remove it.
        container.addView(textView);
        return textView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
