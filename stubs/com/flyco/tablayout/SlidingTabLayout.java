// Stand-in for the FlycoTabLayout library (not served by any registry): only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of titled tabs over a ViewPager: a tab click shows its page, a page change marks its tab. */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED = 0xFF1E88E5;
    private static final int NORMAL = 0xFF666666;
    private final LinearLayout tabs;
    private final Paint indicator = new Paint();
    private ViewPager viewPager;
    private int current;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator.setColor(SELECTED);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = vp;
        vp.addOnPageChangeListener(pageListener);
        tabs.removeAllViews();
        int pad = Math.round(15 * getResources().getDisplayMetrics().density);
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
        current = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? SELECTED : NORMAL);
        }
        View tab = tabs.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(current);
        if (tab != null) {
            float h = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft() + tab.getPaddingLeft(), getHeight() - h, tab.getRight() - tab.getPaddingRight(), getHeight(), indicator);
        }
    }
}
