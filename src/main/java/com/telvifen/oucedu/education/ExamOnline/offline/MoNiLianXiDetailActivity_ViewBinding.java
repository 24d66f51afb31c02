/*
 * Fills MoNiLianXiDetailActivity's view fields from a root view and routes clicks on img_exam_card
 * and ll_finish to its onViewClicked(View). The one-argument constructor uses the window's decor
 * view as the root. Every lookup is required, so a missing id or mismatched type throws during
 * construction. unbind nulls all thirteen fields and detaches both listeners, and a second call
 * throws.
 */
package com.telvifen.oucedu.education.ExamOnline.offline;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoNiLianXiDetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; the null check there depends on it.
     */
    private MoNiLianXiDetailActivity target;

    /**
     * Holds the two clickable views so unbind can detach their listeners directly.
     */
    private View view2131296702;
    private View view2131296883;

    @UiThread
    public MoNiLianXiDetailActivity_ViewBinding(MoNiLianXiDetailActivity target) {
        // Needs setContentView to have run already, since the ids are searched from the decor view
        // down.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoNiLianXiDetailActivity_ViewBinding(final MoNiLianXiDetailActivity target, View source) {
        this.target = target;

        View view;
        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.fl_title = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'fl_title'", FrameLayout.class);
        target.tv_page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tv_page'", TextView.class);
        target.imgIconDraw = Utils.findRequiredViewAsType(source, R.id.img_icon_draw, "field 'imgIconDraw'", CircleImageView.class);
        target.tvNameDraw = Utils.findRequiredViewAsType(source, R.id.tv_name_draw, "field 'tvNameDraw'", TextView.class);
        target.rlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'rlPage'", RecyclerView.class);
        target.mainLeftDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_left_drawer_layout, "field 'mainLeftDrawerLayout'", RelativeLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        // The view is looked up untyped first so it can be cast into its field and also kept for
        // listener removal.
        view = Utils.findRequiredView(source, R.id.img_exam_card, "field 'img_exam_card' and method 'onViewClicked'");
        target.img_exam_card = Utils.castView(view, R.id.img_exam_card, "field 'img_exam_card'", ImageView.class);
        view2131296702 = view;
        // ButterKnife's debouncing listener filters quick repeat clicks, which matters for
        // ll_finish because each accepted click starts a submit request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both views share one handler, which switches on the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_finish, "field 'll_finish' and method 'onViewClicked'");
        target.ll_finish = Utils.castView(view, R.id.ll_finish, "field 'll_finish'", LinearLayout.class);
        view2131296883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
        target.tvTimuNum = Utils.findRequiredViewAsType(source, R.id.tv_timu_num, "field 'tvTimuNum'", TextView.class);
    }

    @Override
    public void unbind() {
        MoNiLianXiDetailActivity target = this.target;
        // Reached only on a repeat call, after this.target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleview = null;
        target.flContainer = null;
        target.fl_title = null;
        target.tv_page = null;
        target.imgIconDraw = null;
        target.tvNameDraw = null;
        target.rlPage = null;
        target.mainLeftDrawerLayout = null;
        target.drawerLayout = null;
        target.img_exam_card = null;
        target.ll_finish = null;
        target.tvCourse = null;
        target.tvTimuNum = null;

        // The listeners capture the activity, so removing them lets the views stop holding it
        // after destruction.
        view2131296702.setOnClickListener(null);
        view2131296702 = null;
        view2131296883.setOnClickListener(null);
        view2131296883 = null;
    }
}
