// Stand-in for the Alibaba Cloud Green face-verify helpers (aligreenv2.utils, not served by any registry): hex encoding.
package com.alibaba.security.aligreenv2.utils;

public class ByteUtils {
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
