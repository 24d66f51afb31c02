// Stand-in for the Alibaba biometrics / liveness SDK (licensed, not served by any registry): DES decryption of captured images.
package com.alibaba.security.biometrics.face.auth.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DESCoder {
    public static byte[] initKey(String key) {
        return key.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)));
        return cipher.doFinal(data);
    }
}
