// Stand-in for the Umeng analytics SDK (the served jar fails the JVM's bytecode verifier): only the members this app calls.
// There is no analytics service here, so the session calls report nowhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
