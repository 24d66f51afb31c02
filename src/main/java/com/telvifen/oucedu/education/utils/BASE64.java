/*
 * A thin wrapper over android.util.Base64. encode gives one unbroken line (NO_WRAP), and decode
 * reads the chars as a string.
 */
package com.telvifen.oucedu.education.utils;

import android.util.Base64;

/**
 * Plain Base64 codec used by EncryptUtils.
 */
public class BASE64 {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(char[] data) {
        return Base64.decode(new String(data), Base64.DEFAULT);
    }
}
