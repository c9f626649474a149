/*
 * Static wrappers over PTTripleDES. encrypt and decrypt use its default key and return null on
 * failure. The ByKey variants take a Base64 key string and pass exceptions on to the caller.
 */
package com.ls.bs.endn.des;

/**
 * 3DES 加解密入口
 */

public class SecurityUtil {

    /**
     * 加密
     */
    public static String encrypt(String toBeEncrypt) {
        return PTTripleDES.encrypt(toBeEncrypt);
    }

    /**
     * 解密
     */
    public static String decrypt(String encrypted) {
        return PTTripleDES.decrypt(encrypted);
    }

    /**
     * 加密（自定义密钥）
     */
    public static String encryptByKey(String toBeEncrypt, String keyStr) throws Exception {
        return PTTripleDES.encrypt(toBeEncrypt, keyStr);
    }

    /**
     * 解密（自定义密钥）
     */
    public static String decryptByKey(String encrypted, String keyStr) throws Exception {
        return PTTripleDES.decrypt(encrypted, keyStr);
    }

}
