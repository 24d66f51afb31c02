// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.utils;

public class StringReplaceUtil {
    /** Keeps the first and last four characters and stars the rest, e.g. "1101**********1234". */
    public static String idCardReplaceWithStar(String id) {
        if (id == null || id.length() <= 8) return id;
        StringBuilder sb = new StringBuilder(id.substring(0, 4));
        for (int i = 8; i < id.length(); i++) sb.append('*');
        return sb.append(id.substring(id.length() - 4)).toString();
    }
}
