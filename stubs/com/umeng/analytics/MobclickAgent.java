// Stand-in for the Umeng analytics SDK (the served jar fails the JVM's bytecode verifier): only the members this app calls.
package com.umeng.analytics;

import android.content.Context;

/** Analytics goes nowhere here: it only keeps which screen the session is on. */
public class MobclickAgent {
    public static volatile String resumed;

    public static void onResume(Context context) {
        resumed = context.getClass().getName();
    }

    public static void onPause(Context context) {
        resumed = null;
    }
}
