/*
 * Turns text into DES-CBC ciphertext with PKCS5 padding and then into BASE64 text, and decryptDES
 * undoes both steps. The same key string supplies both the DES key and the CBC IV, so a value only
 * decrypts with the key it was encrypted with.
 */
package com.telvifen.oucedu.education.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {


    //DES加密后再Base64编码
    public static String encryptDES(String plainText, String key) throws Exception {

        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

        // 从原始密钥数据创建一个DESKeySpec对象

        DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));

        // 创建一个密匙工厂，然后用它把DESKeySpec对象转换成SecretKey对象

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");

        SecretKey secretKey = keyFactory.generateSecret(desKeySpec);

        // 用密匙初始化Cipher对象，密钥同时作为IV

        IvParameterSpec mIv = new IvParameterSpec(key.getBytes());


        cipher.init(Cipher.ENCRYPT_MODE, secretKey, mIv);

        // 正式执行加密操作

        return new String(BASE64.encode(cipher.doFinal(plainText.getBytes("UTF-8"))));

    }

    //Base64解码后再DES解密
    public static String decryptDES(String base64, String key) throws Exception {

        IvParameterSpec mIv = new IvParameterSpec(key.getBytes());

        SecretKeySpec mSKeySpec = new SecretKeySpec(key.getBytes(), "DES");

        Cipher mCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

        mCipher.init(Cipher.DECRYPT_MODE, mSKeySpec, mIv);

        byte[] mBytes = mCipher.doFinal(BASE64.decode(base64.toCharArray()));


        return new String(mBytes);

    }


}
