// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.utils;

import java.text.DecimalFormat;

public class FileUtils {
    /** A byte count as "0B", "512B", "1.50KB", "2.00MB", "1.25GB". */
    public static String FormetFileSize(long size) {
        DecimalFormat f = new DecimalFormat("0.00");
        if (size < 1024) return size + "B";
        if (size < 1024L * 1024) return f.format(size / 1024.0) + "KB";
        if (size < 1024L * 1024 * 1024) return f.format(size / 1048576.0) + "MB";
        return f.format(size / 1073741824.0) + "GB";
    }
}
