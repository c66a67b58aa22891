/*
 * Decrypts Base64 text with AES in ECB mode with PKCS5 padding, using the UTF-8 bytes of the key
 * string directly as the key, and returns the plaintext read as UTF-8.
 */
package com.lannotor.xylophone.basemodule.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import sun.misc.BASE64Decoder;

public class AESEncryptUtil {

    /**
     * AES解密
     *
     * @param key
     * @param content
     * @return
     */
    public static String decrypt(String key, String content) {
        try {
            //根据字节数组生成AES密钥
            byte[] raw = key.getBytes("utf-8");
            // SecretKeySpec takes any length here; Cipher.init then rejects a key that is not 16,
            // 24 or 32 bytes, and that lands in the catch below.
            SecretKeySpec secretKey = new SecretKeySpec(raw, "AES");
            //根据指定算法AES自成密码器
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");//"算法/模式/补码方式"
            //初始化密码器，第一个参数为加密(Encrypt_mode)或者解密(Decrypt_mode)操作，第二个参数为使用的KEY
            cipher.init(Cipher.DECRYPT_MODE, secretKey);


            //将加密并编码后的内容解码成字节数组
            byte[] byte_content = new BASE64Decoder().decodeBuffer(content);
            /*
             * 解密
             */
            byte[] byte_decode = cipher.doFinal(byte_content);
            String tempS = new String(byte_decode, "utf-8");
            return tempS;
        } catch (Exception e) {
            // Every failure, such as a bad key length, malformed Base64 or a padding mismatch from
            // a wrong key, is printed and turned into a null return.
            e.printStackTrace();
        }
        return null;
    }
}
