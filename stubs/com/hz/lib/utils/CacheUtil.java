// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.utils;

import android.content.Context;

import java.io.File;

/** Size and clearing of the app's internal and external cache directories. */
public class CacheUtil {
    public static String getTotalCacheSize(Context context) {
        return FileUtils.FormetFileSize(size(context.getCacheDir()) + size(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long size(File f) {
        if (f == null || !f.exists()) return 0;
        if (f.isFile()) return f.length();
        long n = 0;
        File[] children = f.listFiles();
        if (children != null) for (File c : children) n += size(c);
        return n;
    }

    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File c : children) {
            clear(c);
            c.delete();
        }
    }
}
