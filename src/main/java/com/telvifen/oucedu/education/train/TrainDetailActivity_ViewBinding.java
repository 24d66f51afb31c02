/*
 * Binds TrainDetailActivity's thirteen view fields to views in its window by resource id, each
 * lookup required and type-checked, and sets all thirteen back to null on unbind. After unbind any
 * code touching these fields would hit null. This is why the activity's API callback checks
 * isDestroyed before updating views.
 */
package com.telvifen.oucedu.education.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class TrainDetailActivity_ViewBinding implements Unbinder {
    private TrainDetailActivity target;

    @UiThread
    public TrainDetailActivity_ViewBinding(TrainDetailActivity target) {
        // The decor view is the window's root, so ids anywhere in the content layout, including
        // the title bar, are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainDetailActivity_ViewBinding(TrainDetailActivity target, View source) {
        this.target = target;

        // The layout id is titleView while the field is titleview. The quoted string names the
        // field for the error raised if the view is missing.
        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleview'", TitleView.class);
        target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
        target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvEntername = Utils.findRequiredViewAsType(source, R.id.tv_entername, "field 'tvEntername'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvAbstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvAbstract'", TextView.class);
        target.tvTrainTime = Utils.findRequiredViewAsType(source, R.id.tv_train_time, "field 'tvTrainTime'", TextView.class);
        target.tvTrainAddress = Utils.findRequiredViewAsType(source, R.id.tv_train_address, "field 'tvTrainAddress'", TextView.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainDetailActivity target = this.target;
        // Clearing target before nulling the fields makes the binding single-use; a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleview = null;
        target.ivDetail = null;
        target.tvClassname = null;
        target.tvType = null;
        target.tvMoney = null;
        target.ivStatus = null;
        target.tvEntername = null;
        target.tvDuration = null;
        target.tvNumber = null;
        target.tvAbstract = null;
        target.tvTrainTime = null;
        target.tvTrainAddress = null;
        target.btnCommit = null;
    }
}
