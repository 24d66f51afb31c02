/*
 * Connects ContactUsFragment's five TextView fields to views in the layout the fragment inflated
 * and nulls them on unbind. Only the two-argument constructor exists, because the views are looked
 * up in the inflated view passed as source rather than in a window.
 */
package com.telvifen.oucedu.education.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
    private ContactUsFragment target;

    @UiThread
    public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
        this.target = target;

        // Each lookup fails immediately if the id is absent or the view is not a TextView. The
        // quoted field name is used in that error message.
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQQ'", TextView.class);
        target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_weChat, "field 'tvWeChat'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactUsFragment target = this.target;
        // Clearing target first makes the binding single-use, so a repeated unbind throws instead
        // of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContact = null;
        target.tvQQ = null;
        target.tvWeChat = null;
        target.tvPhone = null;
        target.tvEmail = null;
    }
}
