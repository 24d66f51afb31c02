/*
 * Connects ContactInformationActivity's four view fields to views in its layout by resource id and
 * clears them again on unbind. The one-argument constructor searches under the window's decor
 * view. Each lookup is required and type-checked, so a missing id or a view of another type fails
 * at bind time instead of later.
 */
package com.telvifen.oucedu.education.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class ContactInformationActivity_ViewBinding implements Unbinder {
    private ContactInformationActivity target;

    @UiThread
    public ContactInformationActivity_ViewBinding(ContactInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactInformationActivity_ViewBinding(ContactInformationActivity target, View source) {
        this.target = target;

        target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitleView.class);
        target.ivContactInformation = Utils.findRequiredViewAsType(source, R.id.iv_contact_information, "field 'ivContactInformation'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactInformationActivity target = this.target;
        // Clearing target first makes the binding single-use: a second unbind finds null and
        // throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_view = null;
        target.ivContactInformation = null;
        target.viewPager = null;
        target.tabLayout = null;
    }
}
