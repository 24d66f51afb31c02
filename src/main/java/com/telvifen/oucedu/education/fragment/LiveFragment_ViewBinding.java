/*
 * Links LiveFragment's annotated fields to views in the inflated layout and sends clicks on six of
 * those views to onViewClicked. The constructor looks up each id in the source view and checks its
 * type, failing at once if a view is absent or of the wrong class. References to the clickable
 * views are kept so unbind can detach their listeners and null every fragment field. unbind works
 * only once.
 */
package com.telvifen.oucedu.education.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;
import com.youth.banner.Banner;

public class LiveFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, so a second unbind call hits the guard and throws.
     */
    private LiveFragment target;

    /**
     * These fields are held only so that unbind can remove each view's click listener.
     */
    private View clearTextClick;
    private View imgSearchClick;
    private View tvCancelClick;
    private View llSearchClick;
    private View tvSortClick;
    private View tvCateClick;

    /**
     * Runs on the main thread and assigns the fragment's fields directly, so it must run before
     * the fragment touches any of them.
     */
    @UiThread
    public LiveFragment_ViewBinding(LiveFragment target, View source) {
        this.target = target;

        // The quoted description names the field in the error raised when the view is missing or
        // has the wrong type.
        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
        View view;
        // Views that also need a click handler are found untyped first, then cast, so one lookup
        // serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.clear_text, "field 'clearText' and method 'onViewClicked'");
        target.clearText = Utils.castView(view, R.id.clear_text, "field 'clearText'", ImageView.class);
        clearTextClick = view;
        // The debouncing listener ignores a click that arrives before a previous debounced click
        // has been released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, and onViewClicked then chooses the action by
                // its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_search, "field 'img_search' and method 'onViewClicked'");
        target.img_search = Utils.castView(view, R.id.img_search, "field 'img_search'", ImageView.class);
        imgSearchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        llSearchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tv_sort' and method 'onViewClicked'");
        target.tv_sort = Utils.castView(view, R.id.tv_sort, "field 'tv_sort'", TextView.class);
        tvSortClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cate, "field 'tv_cate' and method 'onViewClicked'");
        target.tv_cate = Utils.castView(view, R.id.tv_cate, "field 'tv_cate'", TextView.class);
        tvCateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views get only a field assignment and no click handler.
        target.llHouseFilter = Utils.findRequiredViewAsType(source, R.id.ll_house_filter, "field 'llHouseFilter'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeat call fails at the guard instead of
        // running again.
        this.target = null;

        // Nulling the fields is what the fragment's late network callback detects through its
        // banner null check.
        target.titleview = null;
        target.tabLayout = null;
        target.etKeyword = null;
        target.clearText = null;
        target.img_search = null;
        target.tvCancel = null;
        target.llSearch = null;
        target.tv_sort = null;
        target.tv_cate = null;
        target.llHouseFilter = null;
        target.viewPager = null;
        target.banner = null;

        // Removing the listeners drops the anonymous listeners, each of which holds a reference to
        // the fragment.
        clearTextClick.setOnClickListener(null);
        clearTextClick = null;
        imgSearchClick.setOnClickListener(null);
        imgSearchClick = null;
        tvCancelClick.setOnClickListener(null);
        tvCancelClick = null;
        llSearchClick.setOnClickListener(null);
        llSearchClick = null;
        tvSortClick.setOnClickListener(null);
        tvSortClick = null;
        tvCateClick.setOnClickListener(null);
        tvCateClick = null;
    }
}
