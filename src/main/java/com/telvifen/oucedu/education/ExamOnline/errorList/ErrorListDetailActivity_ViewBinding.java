/*
 * Fills ErrorListDetailActivity's view fields from a root view and routes clicks on three of them
 * to the activity's single onViewClicked(View) handler, then undoes both in unbind. The
 * one-argument constructor passes the window's decor view as that root to the two-argument one,
 * which does the work. Each lookup is required, so a missing id or wrong view type makes
 * construction throw. unbind nulls every field and detaches the three listeners, and can run only
 * once.
 */
package com.telvifen.oucedu.education.ExamOnline.errorList;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class ErrorListDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ErrorListDetailActivity target;

    /**
     * Keeps the three clickable views so unbind can remove their listeners without searching the
     * hierarchy again.
     */
    private View view2131296936;
    private View view2131296859;
    private View view2131297334;

    @UiThread
    public ErrorListDetailActivity_ViewBinding(ErrorListDetailActivity target) {
        // The decor view is the top of the window, so this must run after setContentView or the
        // ids will not be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ErrorListDetailActivity_ViewBinding(final ErrorListDetailActivity target, View source) {
        this.target = target;

        View view;
        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
        target.fl_title = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'fl_title'", FrameLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // The untyped lookup comes first because the same view is both cast into the typed field
        // and stored for listener removal.
        view = Utils.findRequiredView(source, R.id.ll_title_banner, "field 'llTitleBanner' and method 'onViewClicked'");
        target.llTitleBanner = Utils.castView(view, R.id.ll_title_banner, "field 'llTitleBanner'", LinearLayout.class);
        view2131296936 = view;
        // ButterKnife's debouncing listener filters quick repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three views share one handler, which tells them apart by the view passed in.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_course, "field 'll_choose_course' and method 'onViewClicked'");
        target.ll_choose_course = Utils.castView(view, R.id.ll_choose_course, "field 'll_choose_course'", LinearLayout.class);
        view2131296859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_CourseName, "field 'tvCourseName' and method 'onViewClicked'");
        target.tvCourseName = Utils.castView(view, R.id.tv_CourseName, "field 'tvCourseName'", TextView.class);
        view2131297334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvErrNum = Utils.findRequiredViewAsType(source, R.id.tv_err_num, "field 'tvErrNum'", TextView.class);
        target.tvErrCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_err_course_num, "field 'tvErrCourseNum'", TextView.class);
    }

    @Override
    public void unbind() {
        ErrorListDetailActivity target = this.target;
        // A second unbind throws instead of silently repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleview = null;
        target.fl_title = null;
        target.tablayout = null;
        target.viewpager = null;
        target.llTitleBanner = null;
        target.ll_choose_course = null;
        target.tvCourseName = null;
        target.tvErrNum = null;
        target.tvErrCourseNum = null;

        // The anonymous listeners capture the activity, so detaching them lets the views stop
        // holding it.
        view2131296936.setOnClickListener(null);
        view2131296936 = null;
        view2131296859.setOnClickListener(null);
        view2131296859 = null;
        view2131297334.setOnClickListener(null);
        view2131297334 = null;
    }
}
