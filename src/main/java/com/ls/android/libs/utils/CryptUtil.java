/*
 * Decrypts and encrypts strings with Triple DES (DESede). decrypt Base64-decodes its second
 * argument into a key through readKey, Base64-decodes its first argument as ciphertext, and
 * returns the plaintext read as UTF-8. encrypt passes both arguments to Ls3DesUtils.
 */
package com.ls.android.libs.utils;

import Decoder.BASE64Decoder;

import com.ls.bs.endn.des.Ls3DesUtils;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class CryptUtil {

    /**
     * 3des解密
     */
    public static String decrypt(String key,String iv) throws Exception{
        String var = null;
        SecretKey deskey = readKey(iv);
        // readKey has already run above, so a malformed second argument throws even when the first
        // argument is null or blank; in the blank case the method returns null.
        if(key != null && !"".equals(key.trim()) && deskey != null){
            BASE64Decoder base64Decoder = new BASE64Decoder();
            byte[] cleartext = base64Decoder.decodeBuffer(key);
            Cipher cipher = Cipher.getInstance("DESede");
            cipher.init(Cipher.DECRYPT_MODE, deskey);
            byte[] ciphertext2 = cipher.doFinal(cleartext);
            var = new String(ciphertext2, "utf-8");
        }
        return var ;
    }

    public static String encrypt(String key,String iv){
        return Ls3DesUtils.encrypt(key,iv);
    }

    /**
     * 获取密钥
     */
    private static SecretKey readKey(String rawKeyData)
            throws IOException, NoSuchAlgorithmException,
            InvalidKeyException, InvalidKeySpecException {

        BASE64Decoder base64Decoder = new BASE64Decoder();
        byte[] rawkey = base64Decoder.decodeBuffer(rawKeyData);

        // DESedeKeySpec uses the first 24 decoded bytes and throws InvalidKeyException if fewer
        // than 24 are present.
        DESedeKeySpec keyspec = new DESedeKeySpec(rawkey);
        SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("DESede");

        SecretKey key = keyfactory.generateSecret(keyspec);

        return key;
    }

}
