/*
 * Loads RSA keys from Base64 text and encrypts or decrypts byte arrays of any length by cutting
 * them into chunks. Each chunk goes through doFinal on the same Cipher, and the outputs are joined
 * in order. size() gives the modulus length in bytes, which sets the chunk length: the key size
 * less the padding room when encrypting, and one full block when decrypting.
 */
package com.ls.bs.endn.rsa;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with PKCS#1 v1.5 padding. Keys are Base64 DER: X.509 for public keys, PKCS#8 for private
 * keys. Data longer than one block (key size less 11 bytes) is handled block by block.
 */
public class RsaUtil {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static PublicKey loadPublicKey(String publicKey) throws Exception {
        return KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(RSABase64Utils.decode(publicKey)));
    }

    public static PrivateKey loadPrivateKey(String privateKey) throws Exception {
        return KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(RSABase64Utils.decode(privateKey)));
    }

    public static byte[] encryptData(byte[] data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // Example: a 1024-bit key gives size 128, so the plaintext is cut into 117-byte chunks and
        // each becomes a 128-byte block; 300 bytes make 3 blocks, or 384 bytes out.
        return blocks(cipher, data, size(publicKey) - 11);
    }

    public static byte[] decryptData(byte[] data, PrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // Cipher text is read in whole key-size blocks, which matches what encryptData produces
        // with the paired public key.
        return blocks(cipher, data, size(privateKey));
    }

    private static int size(java.security.Key key) {
        // Rounds the bit length up to whole bytes: 2048 bits gives 256, and 2047 also gives 256.
        return (((RSAKey) key).getModulus().bitLength() + 7) / 8;
    }

    private static byte[] blocks(Cipher cipher, byte[] data, int size) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Empty data skips the loop and yields an empty array; doFinal resets the cipher after
        // each chunk, so one instance serves every chunk.
        for (int i = 0; i < data.length; i += size) {
            out.write(cipher.doFinal(data, i, Math.min(size, data.length - i)));
        }
        return out.toByteArray();
    }
}
