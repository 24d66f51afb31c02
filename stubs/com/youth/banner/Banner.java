// Stand-in for the Banner library by youth5201314 (not served by any registry): only the members this app calls.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hz.lib.utils.DensityUtils;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/** A ViewPager of images shown through the given loader, with indicator dots, auto-play and click reports. */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout dots;
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int delayTime = 2000;
    private boolean autoPlay = true;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                // From the last page this jumps back to the first, and the ViewPager animates
                // across every page in between; a user's drag does not pause it either. The real
                // Banner pads its pages for an endless loop and stops auto-play while it is
                // touched.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = DensityUtils.dp2px(context, 8);
        addView(dots, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        images = imageUrls == null ? new ArrayList<>() : imageUrls;
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener l) {
        listener = l;
        return this;
    }

    // Every caller asks for the circle indicator and Transformer.Default, the ViewPager's own slide.
    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> t) {
        return this;
    }

    public Banner setDelayTime(int delay) {
        delayTime = delay;
        return this;
    }

    public Banner isAutoPlay(boolean play) {
        autoPlay = play;
        return this;
    }

    /** Builds the pages from the images set so far; call it after the setters. */
    public void start() {
        removeCallbacks(next);
        pager.setAdapter(new Pages(new ArrayList<Object>(images)));
        dots.removeAllViews();
        int size = DensityUtils.dp2px(getContext(), 8);
        for (int i = 0; images.size() > 1 && i < images.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            dots.addView(new View(getContext()), lp);
        }
        showDot(0);
        if (autoPlay && images.size() > 1) {
            postDelayed(next, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void showDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
            dots.getChildAt(i).setBackground(d);
        }
    }

    private class Pages extends PagerAdapter {
        private final List<Object> items;

        Pages(List<Object> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView view = imageLoader.createImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageLoader.displayImage(getContext(), items.get(position), view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
