// Stand-in for the JPush Android SDK (not served by any registry; io.github.jpush:jiguang-sdk is the server-side REST SDK): only the members this app calls.
// There is no push server here. The alias and the stopped state are kept in the app's SharedPreferences ("jpush");
// init() broadcasts a registration id to the app's receiver. A notification tap is a broadcast of
// ACTION_NOTIFICATION_OPENED to the app's package, which a test can send itself.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        String rid = getRegistrationID(context);
        if (rid == null) {
            rid = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString("rid", rid).apply();
        }
        context.sendBroadcast(new Intent(ACTION_REGISTRATION_ID)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_REGISTRATION_ID, rid));
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString("rid", null);
    }

    /** An empty alias removes it. */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias == null ? "" : alias).apply();
    }

    /** The alias last set ("" when none). */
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
