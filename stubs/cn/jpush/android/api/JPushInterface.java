// Stand-in for the JPush Android SDK (not served by any registry; io.github.jpush:jiguang-sdk is the server-side REST SDK): only the members this app calls.
// There is no push server here, so init() registers nowhere. The alias and the stopped state are kept in the app's
// SharedPreferences ("jpush"). A notification tap is a broadcast of ACTION_NOTIFICATION_OPENED to the app's package,
// which a test can send itself.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
    }

    public static String getAlias(Context context) {
        return prefs(context).getString("alias", "");
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }

    public static void clearAllNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
