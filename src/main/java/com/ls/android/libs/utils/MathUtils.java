/*
 * Makes random strings from 62 letters and digits, drawing each character from one shared
 * SecureRandom.
 */
package com.ls.android.libs.utils;

import java.security.SecureRandom;

public final class MathUtils {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private MathUtils() {
    }

    /**
     * A random string of length letters and digits.
     */
    public static String getCharAndNumr(int length) {
        // A length of 0 gives an empty string; a negative length makes this constructor throw.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
