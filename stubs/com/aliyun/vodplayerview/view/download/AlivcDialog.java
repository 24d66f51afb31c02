// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.view.download;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;

/** A confirm dialog of the download panel, which has no way in: nothing can set these up. */
public class AlivcDialog extends Dialog {
    public interface onConfirmClickListener {
        void onConfirm();
    }

    public interface onCancelOnclickListener {
        void onCancel();
    }

    public AlivcDialog(AppCompatActivity activity) {
        super(activity);
    }

    public void setDialogIcon(int resId) {
    }

    public void setMessage(String msg) {
    }

    public void setOnConfirmclickListener(String text, onConfirmClickListener l) {
    }

    public void setOnCancelOnclickListener(String text, onCancelOnclickListener l) {
    }
}
