// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

public class AppUtils {
    /** ANDROID_ID, or (when the device has none) a random id kept in the app's preferences. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null && !id.isEmpty()) return id;
        SharedPreferences sp = context.getSharedPreferences("hzlib_device", Context.MODE_PRIVATE);
        id = sp.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("id", id).apply();
        }
        return id;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        try {
            String v = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return v == null ? "" : v;
        } catch (Exception e) {
            return "";
        }
    }
}
