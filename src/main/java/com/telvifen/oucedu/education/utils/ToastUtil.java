/*
 * Shows the given text as a toast through the ToastUtils library.
 */
package com.telvifen.oucedu.education.utils;

import android.content.Context;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;

public class ToastUtil {
    private static Toast toast;

    public static void Toastcenter(Context context, String s) {
        ToastUtils.show(s);
    }
}
