/*
 * Triple DES (DESede) encryption and decryption, with keys passed as Base64 strings and ciphertext
 * returned as Base64 text. readKey decodes a key string into a DESedeKeySpec and builds a
 * SecretKey through SecretKeyFactory. encrypt and decrypt with a key argument throw on failure,
 * while the one-argument forms use defalutKeys, print any exception and return null.
 * DesAndBase64Encrypt instead uses the UTF-8 bytes of its key string as the raw key, with an
 * explicit ECB/PKCS5Padding transformation.
 */
package com.ls.bs.endn.des;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * 3DES 加解密，密钥为 Base64 编码
 */

public class PTTripleDES {

    /**
     * Base64 key string used by the one-argument encrypt and decrypt and by readKey().
     */
    private static String defalutKeys = "YOUR_DEFAULT_3DES_KEY_BASE64";

    /**
     * generateKey:
     *
     * @return SecretKey
     * @throws NoSuchAlgorithmException
     */
    public static SecretKey generateKey() throws NoSuchAlgorithmException {
        KeyGenerator keygen = KeyGenerator.getInstance("DESede");
        return keygen.generateKey();
    }

    private static String generateKeyToStr() throws NoSuchAlgorithmException {
        // Flag 0 is Base64.DEFAULT, whose output contains line breaks; Base64.decode with the same
        // flag accepts them back.
        byte[] genKey = Base64.encode(generateKey().getEncoded(), 0);
        return new String(genKey);
    }

    /**
     * Writes the raw key bytes, not Base64, so a file from here has to be Base64-encoded before
     * readKey(String) can use it.
     */
    private static void writeKey(SecretKey key, File file) throws IOException, NoSuchAlgorithmException,
            InvalidKeySpecException {
        SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("DESede");

        // Converting to a DESedeKeySpec is what exposes the raw key bytes.
        DESedeKeySpec keyspec = (DESedeKeySpec) keyfactory.getKeySpec(key, DESedeKeySpec.class);
        byte[] rawkey = keyspec.getKey();

        FileOutputStream out = new FileOutputStream(file);

        out.write(rawkey);
        out.close();
    }

    private static SecretKey readKey()
            throws IOException, NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException {
        byte[] rawkey = Base64.decode(defalutKeys, 0);

        // DESedeKeySpec needs at least 24 bytes and throws InvalidKeyException for fewer; only the
        // first 24 bytes are used.
        DESedeKeySpec keyspec = new DESedeKeySpec(rawkey);

        SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("DESede");
        SecretKey key = keyfactory.generateSecret(keyspec);
        return key;
    }

    private static SecretKey readKey(String keyStr)
            throws IOException, NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException {
        byte[] rawkey = Base64.decode(keyStr, 0);

        DESedeKeySpec keyspec = new DESedeKeySpec(rawkey);

        SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("DESede");
        SecretKey key = keyfactory.generateSecret(keyspec);
        System.err.println("key.toString() " + key.toString());
        return key;
    }


    /**
     * encrypt:
     *
     * @param password
     * @return
     */
    public static String encrypt(String password) {
        // Any failure, including a key string that cannot be parsed, is printed and yields null.
        String s = null;
        try {
            s = encrypt(password, defalutKeys);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * encrypt:
     *
     * @param password 明文
     * @param keyStr   密钥
     * @return 密文
     * @throws Exception
     */
    public static String encrypt(String password, String keyStr) throws Exception {
        String encodedPassword = null;
        // The key is parsed before the input check, so a bad key throws even when the text is
        // blank.
        SecretKey encryptKey = readKey(keyStr);
        // Null or whitespace-only text gives null instead of ciphertext.
        if (password == null || "".equals(password.trim()) || encryptKey == null) {
            return null;
        }
        // decrypt uses the same "DESede" transformation string, so text from here decrypts there
        // with the same key.
        Cipher cipher = Cipher.getInstance("DESede");
        cipher.init(Cipher.ENCRYPT_MODE, encryptKey);
        byte[] cleartext = password.getBytes("UTF-8");

        byte[] ciphertext = cipher.doFinal(cleartext);

        // Base64.DEFAULT output, so the result contains line breaks.
        encodedPassword = new String(Base64.encode(ciphertext, 0));
        return encodedPassword;
    }

    /**
     * decrypt:
     *
     * @param password 密文
     * @return
     */
    public static String decrypt(String password) {
        String s = null;
        try {
            s = decrypt(password, defalutKeys);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * decrypt:
     *
     * @param password 密文
     * @param keyStr   密钥
     * @return 明文
     * @throws Exception
     */
    public static String decrypt(String password, String keyStr) throws Exception {

        String decodedPassword = null;
        SecretKey decryptKey = readKey(keyStr);
        if (password == null || "".equals(password.trim()) || decryptKey == null) {
            return null;
        }
        // Here cleartext holds the decoded ciphertext bytes, and ciphertext receives the recovered
        // plaintext.
        byte[] cleartext = Base64.decode(password, 0);
        Cipher cipher = Cipher.getInstance("DESede");
        cipher.init(Cipher.DECRYPT_MODE, decryptKey);
        byte[] ciphertext = cipher.doFinal(cleartext);
        decodedPassword = new String(ciphertext, "utf-8");
        return decodedPassword;
    }

    /**
     * The key is the UTF-8 bytes of the string, not Base64, so it needs at least 24 bytes; for
     * example, a 24-character ASCII key gives exactly 24. Errors are thrown.
     */
    public static String DesAndBase64Encrypt(String message, String key) throws Exception {
        String algorithm = "DESede/ECB/PKCS5Padding";
        Cipher cipher = Cipher.getInstance(algorithm);
        byte[] keybyte = key.getBytes("utf-8");
        DESedeKeySpec desKeySpec = new DESedeKeySpec(keybyte);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        String result = new String(Base64.encode(cipher.doFinal(message.getBytes("UTF-8")), 0));
        return result;
    }

}
