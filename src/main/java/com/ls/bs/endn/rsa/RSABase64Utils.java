package com.ls.bs.endn.rsa;

import android.util.Base64;

/**
 * Base64 for RSA keys and cipher text; decoding skips the line breaks PEM text carries.
 */
public class RSABase64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
