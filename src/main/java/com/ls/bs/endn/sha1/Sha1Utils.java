/*
 * Hashes a string's UTF-8 bytes with the named MessageDigest algorithm and returns the digest as
 * lower-case hex, two characters per byte; SHA1 and SHA differ only in the algorithm name they
 * pass.
 */
package com.ls.bs.endn.sha1;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA 摘要, as lower-case hex
 */
public class Sha1Utils {

    /**
     * SHA-1, 40 hex characters.
     */
    public static String SHA1(String str) {
        return digest("SHA-1", str);
    }

    /**
     * The digest the JCA names "SHA".
     */
    public static String SHA(String str) {
        return digest("SHA", str);
    }

    private static String digest(String algorithm, String str) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The mask turns the signed byte into 0..255, so -1 prints as ff rather than a
                // sign-extended value, and %02x pads 10 to 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
