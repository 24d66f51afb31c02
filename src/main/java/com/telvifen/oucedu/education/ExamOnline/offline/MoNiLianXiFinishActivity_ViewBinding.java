/*
 * Fills MoNiLianXiFinishActivity's titleview and tvStep fields from a root view. It routes tvStep
 * clicks to the activity's no-argument onViewClicked(), and unbind reverses both once.
 */
package com.telvifen.oucedu.education.ExamOnline.offline;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class MoNiLianXiFinishActivity_ViewBinding implements Unbinder {
    private MoNiLianXiFinishActivity target;

    /**
     * Keeps the clickable view so unbind can remove its listener without another lookup.
     */
    private View view2131297595;

    @UiThread
    public MoNiLianXiFinishActivity_ViewBinding(MoNiLianXiFinishActivity target) {
        // The decor view covers the whole window, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoNiLianXiFinishActivity_ViewBinding(final MoNiLianXiFinishActivity target, View source) {
        this.target = target;

        View view;
        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
        view = Utils.findRequiredView(source, R.id.tv_step, "field 'tvStep' and method 'onViewClicked'");
        target.tvStep = Utils.castView(view, R.id.tv_step, "field 'tvStep'", TextView.class);
        view2131297595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no view argument, so the clicked view is dropped here.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MoNiLianXiFinishActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleview = null;
        target.tvStep = null;

        // Detaching the listener drops the captured activity reference held by the view.
        view2131297595.setOnClickListener(null);
        view2131297595 = null;
    }
}
