/*
 * Binds the one TextView of a SearchAllzhuanyeAdapter row holder to its row view. The constructor
 * stores the tv_name view in the holder's tvname field. unbind clears that field and this object's
 * reference, so it can succeed only once.
 */
package com.telvifen.oucedu.education.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class SearchAllzhuanyeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchAllzhuanyeAdapter.ViewHolder target;

    @UiThread
    public SearchAllzhuanyeAdapter$ViewHolder_ViewBinding(SearchAllzhuanyeAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the row view lacks tv_name or it is not a TextView, and
        // the message names the field.
        target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAllzhuanyeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvname = null;
    }
}
