/*
 * Binds the tv_name TextView of a SearchHistoryItemAdapter row holder into its tv_Name field.
 * unbind nulls that field and this object's reference, so a second call throws instead of running
 * twice.
 */
package com.telvifen.oucedu.education.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class SearchHistoryItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchHistoryItemAdapter.ViewHolder target;

    @UiThread
    public SearchHistoryItemAdapter$ViewHolder_ViewBinding(SearchHistoryItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row view has no tv_name view or it is not a TextView.
        target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_Name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchHistoryItemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_Name = null;
    }
}
