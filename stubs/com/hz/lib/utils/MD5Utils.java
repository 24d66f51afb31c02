// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.utils;

import com.alibaba.security.aligreenv2.utils.ByteUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Utils {
    /** Lower-case hex MD5 of the UTF-8 bytes (null counts as ""). */
    public static String md5(String text) {
        try {
            return ByteUtils.toHexString(MessageDigest.getInstance("MD5").digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
