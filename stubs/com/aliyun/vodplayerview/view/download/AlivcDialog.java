// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.view.download;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A confirm dialog: icon, message, a confirm and a cancel button. */
public class AlivcDialog extends Dialog {
    public interface onConfirmClickListener {
        void onConfirm();
    }

    public interface onCancelOnclickListener {
        void onCancel();
    }

    private final ImageView icon;
    private final TextView message;
    private final TextView confirm;
    private final TextView cancel;

    public AlivcDialog(AppCompatActivity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        icon = new ImageView(activity);
        message = new TextView(activity);
        LinearLayout buttons = new LinearLayout(activity);
        confirm = new TextView(activity);
        cancel = new TextView(activity);
        confirm.setPadding(24, 24, 24, 24);
        cancel.setPadding(24, 24, 24, 24);
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(icon);
        root.addView(message);
        root.addView(buttons);
        setContentView(root);
    }

    public void setDialogIcon(int resId) {
        icon.setImageResource(resId);
    }

    public void setMessage(String msg) {
        message.setText(msg);
    }

    public void setOnConfirmclickListener(String text, final onConfirmClickListener l) {
        confirm.setText(text);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                l.onConfirm();
            }
        });
    }

    public void setOnCancelOnclickListener(String text, final onCancelOnclickListener l) {
        cancel.setText(text);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                l.onCancel();
            }
        });
    }
}
