// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

/** Toasts and dialogs on a context; one progress dialog at a time, shared by all instances. */
public class DialogUtils {
    private static DialogUtils instance;
    private static ProgressDialog progressDialog;
    private final Context context;

    private DialogUtils(Context context) {
        this.context = context;
    }

    public static DialogUtils getInstance(Context context) {
        if (instance == null || instance.context != context) instance = new DialogUtils(context);
        return instance;
    }

    public void showShortToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** A title/message dialog with one "确定" button that closes it. */
    public void showCommitDialog(String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("确定", null).show();
    }

    public void showProgressDialog(String title, String message, boolean cancelable) {
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(context, title, message, true, cancelable);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog = null;
    }
}
