package com.obriren.core.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求体加解密：AES/CBC/PKCS5Padding，密钥与向量在本类中，密文以 Base64 文本传输。
 * HttpUtil encrypts POST bodies with it and decrypts POST responses; the backend does the reverse.
 * decrypt throws for any text that encrypt did not produce (plain JSON among them), and HttpUtil
 * then keeps the text as received.
 */
public class CodingUtil {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] KEY = "g7Qe2LmX9vRt4NbZ".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "Kp3Ws8Dj1Hy6Fc0U".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String plain) throws Exception {
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(encrypted);
    }

    public static String decrypt(String cipherText) throws Exception {
        byte[] encrypted = Base64.getDecoder().decode(cipherText.trim());
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(encrypted), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
