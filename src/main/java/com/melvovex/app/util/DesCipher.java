/*
 * Encrypts and decrypts byte arrays with the JCE "DES" cipher, using a key built from the bytes of
 * a string. Decryption needs the same key string that was used to encrypt.
 */
package com.melvovex.app.util;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCipher {
    public static byte[] encryptDes(byte[] src, String key) throws Exception {
        SecureRandom random = new SecureRandom();
        // getBytes uses the platform default charset. DESKeySpec takes the first 8 bytes and
        // throws InvalidKeyException when the key is shorter than 8 bytes.
        DESKeySpec desKeySpec = new DESKeySpec(key.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, random);
        return cipher.doFinal(src);
    }
    public static byte[] decryptDes(byte[] src, String key) throws Exception {
        SecureRandom random = new SecureRandom();
        DESKeySpec desKeySpec = new DESKeySpec(key.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, random);
        return cipher.doFinal(src);
    }
}
