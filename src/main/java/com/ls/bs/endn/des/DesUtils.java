/*
 * Static DES string helpers: encryptDES and decryptDES both build their Cipher through cipher(),
 * and both pass every exception on to the caller.
 */
package com.ls.bs.endn.des;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES/ECB/PKCS5Padding over Base64 text. The key is the UTF-8 bytes of the key string, cut or
 * zero-padded to 8 bytes.
 */
public class DesUtils {

    public static String encryptDES(String data, String key) throws Exception {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key)
                .doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decryptDES(String data, String key) throws Exception {
        // Text from encryptDES decodes here; the DEFAULT flag also tolerates line breaks in data.
        return new String(cipher(Cipher.DECRYPT_MODE, key)
                .doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        // Example: the key "abc" gives its 3 bytes plus 5 zeros, and a 10-byte key keeps its first
        // 8, so keys that share their first 8 bytes act the same.
        byte[] raw = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8);
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(raw)));
        return cipher;
    }
}
