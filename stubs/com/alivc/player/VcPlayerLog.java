// Stand-in for the Aliyun VOD player SDK (not served by any registry): only the members this app calls.
package com.alivc.player;

import android.util.Log;

public class VcPlayerLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
