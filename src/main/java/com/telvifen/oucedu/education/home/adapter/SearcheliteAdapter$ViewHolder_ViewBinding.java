/*
 * Binds the seven views of a SearcheliteAdapter result row: the picture, the tv_Cou_IsQue text,
 * title, teacher, major, count and date. The constructor fills each holder field from the row
 * view. unbind nulls all seven fields and the target reference, and a second call throws instead
 * of running twice.
 */
package com.telvifen.oucedu.education.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class SearcheliteAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearcheliteAdapter.ViewHolder target;

    @UiThread
    public SearcheliteAdapter$ViewHolder_ViewBinding(SearcheliteAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the row view or has the wrong view type.
        // The field name is passed for the error message.
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvCouIsQue = Utils.findRequiredViewAsType(source, R.id.tv_Cou_IsQue, "field 'tvCouIsQue'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvMagorname = Utils.findRequiredViewAsType(source, R.id.tv_magorname, "field 'tvMagorname'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearcheliteAdapter.ViewHolder target = this.target;
        // Clearing the target before the fields makes a repeated unbind fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic = null;
        target.tvCouIsQue = null;
        target.tvTitle = null;
        target.tvTeacherName = null;
        target.tvMagorname = null;
        target.tvCount = null;
        target.tvDate = null;
    }
}
