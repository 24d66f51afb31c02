package com.telvifen.oucedu.education.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities (BaseActivity adds and removes itself), so the app can close them all.
 */
public class ActivityManager {
    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
