/*
 * Implements ButterKnife's Unbinder for the change-password screen. The constructor looks up each
 * view by id under a root view, casts it and stores it in the activity's fields. It also attaches
 * debouncing click listeners to the close icon and the commit button, and both forward to
 * onViewClicked. unbind reverses this by nulling the fields and removing those listeners.
 */
package com.telvifen.oucedu.education;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners after the activity's
     * fields are nulled.
     */
    private View view7f0901eb;
    private View view7f0900a0;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // Uses the window's decor view as the search root, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes ButterKnife throw; the description string names the field and method
        // in that error.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f0901eb = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOldPassword = Utils.findRequiredViewAsType(source, R.id.tv_old_password, "field 'tvOldPassword'", EditText.class);
        target.cbOldPassword = Utils.findRequiredViewAsType(source, R.id.cb_old_password, "field 'cbOldPassword'", CheckBox.class);
        target.tvNewPassword = Utils.findRequiredViewAsType(source, R.id.tv_new_password, "field 'tvNewPassword'", EditText.class);
        target.cbNewPassword = Utils.findRequiredViewAsType(source, R.id.cb_new_password, "field 'cbNewPassword'", CheckBox.class);
        target.tvConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tv_confirm_password, "field 'tvConfirmPassword'", EditText.class);
        target.cbConfirmPassword = Utils.findRequiredViewAsType(source, R.id.cb_confirm_password, "field 'cbConfirmPassword'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        view7f0900a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // A second unbind throws because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvOldPassword = null;
        target.cbOldPassword = null;
        target.tvNewPassword = null;
        target.cbNewPassword = null;
        target.tvConfirmPassword = null;
        target.cbConfirmPassword = null;
        target.btnCommit = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listeners.
        view7f0901eb.setOnClickListener(null);
        view7f0901eb = null;
        view7f0900a0.setOnClickListener(null);
        view7f0900a0 = null;
    }
}
