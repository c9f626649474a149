package com.ls.bs.endn.des;

/**
 * 3des加密
 */
public class Ls3DesUtils {

    /**
     * decrypt:
     *
     * @param toDecryptData 授权解密密文
     * @param encryptKey    授权密钥（3des）
     * @return String
     */
    public static String decrypt(final String toDecryptData, final String encryptKey) {
        String decryptData = "";
        try {
            decryptData = SecurityUtil.decryptByKey(toDecryptData, encryptKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptData;
    }

    /**
     * encrypt:
     *
     * @param toEncryptData 授权加密明文
     * @param encryptKey    授权密钥（3des）
     * @return String
     */
    public static String encrypt(final String toEncryptData, final String encryptKey) {
        String encryptData = "";
        try {
            encryptData = SecurityUtil.encryptByKey(toEncryptData, encryptKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptData;
    }
}
