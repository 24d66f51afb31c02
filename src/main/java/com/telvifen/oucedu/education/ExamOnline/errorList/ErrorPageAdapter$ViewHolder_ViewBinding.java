/*
 * Fills the tvPage field of an ErrorPageAdapter.ViewHolder from its item view, and clears it again
 * in unbind, which may run only once.
 */
package com.telvifen.oucedu.education.ExamOnline.errorList;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class ErrorPageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ErrorPageAdapter.ViewHolder target;

    @UiThread
    public ErrorPageAdapter$ViewHolder_ViewBinding(ErrorPageAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the item layout lacks tv_page or it is not a TextView.
        target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    }

    @Override
    public void unbind() {
        ErrorPageAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPage = null;
    }
}
