/*
 * Hashing, Base64 and reversible encryption through one lazily created shared instance. AES, DES
 * and 3DES all use a key fetched once from a native library and cached in a static field. RSA uses
 * the embedded public key to encrypt and the private key to decrypt. encrypt and decrypt return ""
 * when the native key or the input is null, and also for any type value other than the four
 * constants.
 */
package com.ls.bs.endn.endnmain;

import com.ls.bs.endn.aes.AESUtils;
import com.ls.bs.endn.base64.Base64;
import com.ls.bs.endn.des.DesUtils;
import com.ls.bs.endn.des.Ls3DesUtils;
import com.ls.bs.endn.md5.Str2Md5Utils;
import com.ls.bs.endn.rsa.RSABase64Utils;
import com.ls.bs.endn.rsa.RsaUtil;
import com.ls.bs.endn.sha1.Sha1Utils;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * 加密工具类，集合了普通多加密
 * md5 /sha/sha1/base64 等加密，同时使用 AES/DES/RSA/3DES 加密
 */
public class EndnUtils {
    //单例模式
    private static EndnUtils instance;

    /**
     * Created on the first call and reused afterwards.
     */
    public static EndnUtils getInstance() {
        if (instance == null) {
            instance = new EndnUtils();
        }
        return instance;
    }

    /**
     * Static cache of the native key, filled by the first getKEY call that gets a non-null value.
     */
    private static String key;
    /**
     * Type codes for the switch in encrypt and decrypt.
     */
    public final static int AES_TYPE = 1001;
    public final static int DES_TYPE = 1002;
    public final static int RSA_TYPE = 1003;
    public final static int LS_3DES_TYPE = 1004;

    static {
        //加载提供密钥的原生库
        System.loadLibrary("lsbasejni");
    }

    /**
     * Base64 body of the RSA public key, split into lines ending in "\r", that
     * RsaUtil.loadPublicKey parses for RSA_TYPE encryption.
     */
    private static String PUCLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCfRTdcPIH10gT9f31rQuIInLwe\r" +
            "7fl2dtEJ93gTmjE9c2H+kLVENWgECiJVQ5sonQNfwToMKdO0b3Olf4pgBKeLThra\r" +
            "z/L3nYJYlbqjHC3jTjUnZc0luumpXGsox62+PuSGBlfb8zJO6hix4GV/vhyQVCpG\r" +
            "9aYqgE7zyTRZYX9byQIDAQAB\r";
    /**
     * Key text that RsaUtil.loadPrivateKey parses for RSA_TYPE decryption.
     */
    private static String PRIVATE_KEY = "YOUR_RSA_PRIVATE_KEY";


    /**
     * A null result is not cached, so the native call repeats on every call until it returns a
     * key.
     */
    public String getKEY() {
        if (key == null) {
            key = getFromJNI();
        }
        return key;
    }

    /**
     * Md5加密，不可逆的 32位
     *
     * @param pwd
     * @return
     */
    public String str2MD5(String pwd) {
        // Null or empty input gives "" instead of a hash.
        if (pwd == null || pwd.length() == 0) {
            return "";
        }
        return Str2Md5Utils.MD5(pwd);
    }

    /**
     * sha1加密  40位
     *
     * @param pwd
     * @return
     */
    public String str2Sha1(String pwd) {
        if (pwd == null || pwd.length()==0) {
            return "";
        }
        return Sha1Utils.SHA1(pwd);
    }

    /**
     * sha 系列加密
     *
     * @param pwd
     * @return
     */
    public String shr2Sha(String pwd) {
        if (pwd == null|| pwd.length()==0) {
            return "";
        }
        return Sha1Utils.SHA(pwd);
    }

    /**
     * base64 解码为 byte 数组
     *
     * @param pwd
     * @return
     */
    public byte[] base642decode(String pwd) {
        if (pwd == null || pwd.length()==0) {
            return new byte[0];
        }
        return Base64.decode(pwd);
    }


    /**
     * byte 数组编码为 base64
     *
     * @param pwd
     * @return
     */
    public String base642encode(byte[] pwd) {
        // Only null is turned into ""; an empty array goes on to Base64.encode.
        if (pwd == null) {
            return "";
        }
        return Base64.encode(pwd);
    }

    /**
     * 加密；失败时依次落入下一种方式（DES → RSA → 3DES）
     *
     * @param pwd    原始字符串
     * @param enType 加密方式
     * @return 加密之后的 字符串
     */
    public String encrypt(String pwd, int enType) {
        // The native key is checked even for RSA_TYPE, so RSA also fails with "" when it is
        // missing.
        if (getKEY() == null || pwd == null) {
            return "";
        }

        // AES and 3DES return directly, but a DES exception falls through to RSA, and an RSA
        // exception falls through to 3DES. For example, DES_TYPE with both DES and RSA failing
        // returns Ls3DesUtils.encrypt(pwd, key).
        switch (enType) {
            case AES_TYPE:
                return AESUtils.encrypt(getKEY(), pwd);
            case DES_TYPE:
                try {
                    return DesUtils.encryptDES(pwd, getKEY());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            case RSA_TYPE:
                try {
                    PublicKey publicKey = RsaUtil.loadPublicKey(PUCLIC_KEY);
                    // Uses the platform default charset; decrypt rebuilds the string with the same
                    // default.
                    byte[] encryptByte = RsaUtil.encryptData(pwd.getBytes(), publicKey);
                    return RSABase64Utils.encode(encryptByte);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            case LS_3DES_TYPE:
                // The native key is treated as a Base64 3DES key, and Ls3DesUtils returns "" on
                // failure.
                return Ls3DesUtils.encrypt(pwd, getKEY());
        }

        return "";
    }

    /**
     * 解密；失败时依次落入下一种方式（DES → RSA → 3DES）
     *
     * @param pwd    密文
     * @param enType 加密方式
     * @return
     */
    public String decrypt(String pwd, int enType) {
        if (getKEY() == null || pwd == null) {
            return "";
        }

        // The same fall-through order as encrypt: a DES failure moves on to RSA, then to 3DES.
        switch (enType) {
            case AES_TYPE:
                return AESUtils.decrypt(getKEY(), pwd);
            case DES_TYPE:
                try {
                    return DesUtils.decryptDES(pwd, getKEY());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            case RSA_TYPE:
                try {
                    PrivateKey privateKey = RsaUtil.loadPrivateKey(PRIVATE_KEY);
                    // The ciphertext is Base64-decoded with RSABase64Utils, matching encode in
                    // encrypt.
                    byte[] decryptByte = RsaUtil.decryptData(RSABase64Utils.decode(pwd), privateKey);
                    return new String(decryptByte);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            case LS_3DES_TYPE:
                return Ls3DesUtils.decrypt(pwd, getKEY());
        }

        return "";
    }


    /**
     * Resolved from the library loaded in the static initializer, which must run before this call.
     */
    public native String getFromJNI();
}
