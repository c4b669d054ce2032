package com.example.adventure.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密，密钥由给定字符串得出，同一内容总是得到同一密文
 */
public class ASEUtil {

    public static String encrypt(String content, String key) throws Exception {
        byte[] rs = cipher(Cipher.ENCRYPT_MODE, key).doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(rs);
    }

    public static String decrypt(String content, String key) throws Exception {
        byte[] rs = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(content));
        return new String(rs, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"));
        return cipher;
    }
}
