/*
 * Two static string converters share one helper: cipher() turns the key string into a ready
 * Cipher, encrypt takes UTF-8 text to Base64, and decrypt reverses it.
 */
package com.ls.bs.endn.aes;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with a 128-bit key taken from the SHA-256 of the key string; the cipher
 * text is Base64. Failures give "".
 */
public class AESUtils {

    public static String encrypt(String key, String data) {
        try {
            // NO_WRAP keeps the output on one line; decrypt reads with DEFAULT, which also accepts
            // line breaks.
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key)
                    .doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including null input, a wrong key or bad padding, ends here, so ""
            // may mean either a failure or an empty plaintext.
            return "";
        }
    }

    public static String decrypt(String key, String data) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, key)
                    .doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        // The first 16 of the 32 digest bytes become the key, so a key string of any length gives
        // an AES-128 key.
        byte[] raw = Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                .digest(key.getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(raw, "AES"));
        return cipher;
    }
}
