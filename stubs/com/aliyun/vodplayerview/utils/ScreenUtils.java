// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.utils;

import android.support.v7.app.AppCompatActivity;

public class ScreenUtils {
    public static float getWidth(AppCompatActivity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
