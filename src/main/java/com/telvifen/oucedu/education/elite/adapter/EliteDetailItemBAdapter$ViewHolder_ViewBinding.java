/*
 * Connects the views of one chapter row to the fields of its holder by looking each one up by id
 * in the inflated row, and clears them again on unbind. The constructor fills every field at once,
 * and unbind can only succeed once.
 */
package com.telvifen.oucedu.education.elite.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class EliteDetailItemBAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; set to null by unbind, which marks the bindings as cleared.
     */
    private EliteDetailItemBAdapter.ViewHolder target;

    @UiThread
    public EliteDetailItemBAdapter$ViewHolder_ViewBinding(EliteDetailItemBAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row has no view with this id or the view is of another type;
        // the quoted text names the field in that error.
        target.tvOlname = Utils.findRequiredViewAsType(source, R.id.tv_olname, "field 'tvOlname'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.imgPpt = Utils.findRequiredViewAsType(source, R.id.img_ppt, "field 'imgPpt'", ImageView.class);
        target.imgPdf = Utils.findRequiredViewAsType(source, R.id.img_pdf, "field 'imgPdf'", ImageView.class);
        target.imgWord = Utils.findRequiredViewAsType(source, R.id.img_word, "field 'imgWord'", ImageView.class);
        target.imgExcel = Utils.findRequiredViewAsType(source, R.id.img_excel, "field 'imgExcel'", ImageView.class);
        target.rlElitedetailC = Utils.findRequiredViewAsType(source, R.id.rl_elitedetail_c, "field 'rlElitedetailC'", RecyclerView.class);
        target.tv_longtime = Utils.findRequiredViewAsType(source, R.id.tv_longtime, "field 'tv_longtime'", TextView.class);
    }

    @Override
    public void unbind() {
        EliteDetailItemBAdapter.ViewHolder target = this.target;
        // A second unbind fails here instead of clearing a holder that no longer belongs to this
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOlname = null;
        target.tv_title = null;
        target.imgPpt = null;
        target.imgPdf = null;
        target.imgWord = null;
        target.imgExcel = null;
        target.rlElitedetailC = null;
        target.tv_longtime = null;
    }
}
