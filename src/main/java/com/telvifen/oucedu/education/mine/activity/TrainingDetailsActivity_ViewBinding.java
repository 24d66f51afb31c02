/*
 * Connects the fields and clicks of TrainingDetailsActivity to views in its layout. The
 * constructor finds each view by id, stores it in the activity's field, and routes clicks on
 * img_shared and rl_shared to onViewClicked. unbind reverses this by nulling those fields and
 * removing both listeners. The two view fields keep the click targets so that unbind can detach
 * them. Binding has to happen before the activity uses its views, and unbind succeeds only once.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class TrainingDetailsActivity_ViewBinding implements Unbinder {
private TrainingDetailsActivity target;
    private View viewImgShared;
    private View viewRlShared;

    /**
     * Uses the window's decor view as the root, so each id is searched across the whole activity
     * layout.
     */
    public TrainingDetailsActivity_ViewBinding(TrainingDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TrainingDetailsActivity_ViewBinding(final TrainingDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the description
        // string names the field in that error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_mytitle, "field 'tvTitle'", TextView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        target.tvTrainingTime = Utils.findRequiredViewAsType(source, R.id.tv_training_time, "field 'tvTrainingTime'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvTrainingNumber = Utils.findRequiredViewAsType(source, R.id.tv_training_number, "field 'tvTrainingNumber'", TextView.class);
        // img_shared is both a field and a click target, so it is found once and then cast to
        // ImageView.
        View sharedView = Utils.findRequiredView(source, R.id.img_shared, "field 'img_shared' and method 'onViewClicked'");
        target.img_shared = Utils.castView(sharedView, R.id.img_shared, "field 'img_shared'", ImageView.class);
        viewImgShared = sharedView;
        // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a
        // quick double tap opens only one dialog.
        sharedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        viewRlShared = Utils.findRequiredView(source, R.id.rl_shared, "method 'onViewClicked'");
        viewRlShared.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

    }

    @Override
    public void unbind() {
        TrainingDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleView = null;
        target.iv = null;
        target.tvTitle = null;
        target.tvClassName = null;
        target.tvTime = null;
        target.tabLayout = null;
        target.tvPrice = null;
        target.llPrice = null;
        target.tvTrainingTime = null;
        target.ivStatus = null;
        target.tvTrainingNumber = null;
        target.img_shared = null;
        viewImgShared.setOnClickListener(null);
        viewImgShared = null;
        viewRlShared.setOnClickListener(null);
        viewRlShared = null;
    }
}
