package com.ls.bs.endn.base64;

/**
 * Standard Base64 (RFC 4648) without line breaks.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    /**
     * Line breaks and spaces in the text are skipped; malformed text throws
     * IllegalArgumentException.
     */
    public static byte[] decode(String data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }
}
