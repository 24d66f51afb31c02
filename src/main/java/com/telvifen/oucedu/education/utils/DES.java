package com.telvifen.oucedu.education.utils;

/**
 * The DES of {@link EncryptUtils} under the name its callers use. Text that cannot be decrypted
 * gives "".
 */
public class DES {

    public static String decryptDES(String base64, String key) {
        try {
            return EncryptUtils.decryptDES(base64, key);
        } catch (Exception e) {
            return "";
        }
    }
}
