// Stand-in for the FlycoTabLayout library (not served by any registry): only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hz.lib.utils.DensityUtils;

/** A row of titled tabs over a ViewPager: a tab click shows its page, a page change colours its tab. */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * Tab text colours are fixed here, and the tl_ layout attributes are not read. Unlike
     * FlycoTabLayout, this stub also draws no indicator line under the selected tab.
     */
    private static final int SELECTED = 0xFF1E88E5;
    private static final int NORMAL = 0xFF666666;
    private final LinearLayout tabs;
    private ViewPager viewPager;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * FlycoTabLayout throws IllegalStateException for a null pager or adapter, for empty titles,
     * or for a title count that differs from the page count; this stub accepts any titles without
     * these checks.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = vp;
        vp.addOnPageChangeListener(pageListener);
        tabs.removeAllViews();
        int pad = DensityUtils.dp2px(getContext(), 15);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(pad, 0, pad, 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        select(vp.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? SELECTED : NORMAL);
        }
        View tab = tabs.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
