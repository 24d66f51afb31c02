/*
 * A dialog with no title whose whole content is a spinner on a transparent background.
 */
package com.telvifen.oucedu.education.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The spinner shown while a request runs (BaseActivity/BaseFragment showProgress).
 */
public class LoadProgressDialog extends Dialog {

    public LoadProgressDialog(Context context) {
        super(context);
        // Must come before setContentView, since Android rejects window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Outside taps do not close it; back-key cancel is not turned off here.
        setCanceledOnTouchOutside(false);
    }
}
