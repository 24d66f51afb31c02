/*
 * Binds a MyKaoshiItemAdapter_new.ViewHolder's view fields to the views of one inflated row, and
 * clears them again. The constructor looks up each id in the source view and stores the typed view
 * on the holder. unbind nulls the same fields and drops the holder reference, so each binding
 * object can be unbound only once.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class MyKaoshiItemAdapter_new$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind and null afterwards, which is how a second unbind call is detected.
     */
    private MyKaoshiItemAdapter_new.ViewHolder target;

    @UiThread
    public MyKaoshiItemAdapter_new$ViewHolder_ViewBinding(MyKaoshiItemAdapter_new.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is ButterKnife's required lookup: a missing id or a view of another class
        // throws, with the quoted field description in the message. A layout change must therefore
        // keep these ids and view types.
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_CourseName, "field 'tvCourseName'", TextView.class);
        target.tvPapertype = Utils.findRequiredViewAsType(source, R.id.tv_papertype, "field 'tvPapertype'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
        target.tvPaperName = Utils.findRequiredViewAsType(source, R.id.tv_paperName, "field 'tvPaperName'", TextView.class);
        target.tvPostdaan = Utils.findRequiredViewAsType(source, R.id.tv_postdaan, "field 'tvPostdaan'", TextView.class);
        target.rlKebiao = Utils.findRequiredViewAsType(source, R.id.rl_kebiao, "field 'rlKebiao'", RecyclerView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.ll_pdftime = Utils.findRequiredViewAsType(source, R.id.ll_pdftime, "field 'll_pdftime'", LinearLayout.class);
        target.tv_pdftime = Utils.findRequiredViewAsType(source, R.id.tv_pdftime, "field 'tv_pdftime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyKaoshiItemAdapter_new.ViewHolder target = this.target;
        // A second unbind finds the reference already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCourseName = null;
        target.tvPapertype = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvPaperName = null;
        target.tvPostdaan = null;
        target.rlKebiao = null;
        target.llBottom = null;
        target.ll_pdftime = null;
        target.tv_pdftime = null;
    }
}
