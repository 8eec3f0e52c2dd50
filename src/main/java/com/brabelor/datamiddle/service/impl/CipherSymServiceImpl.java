/*
 * Encrypts with AES, with the key and the ciphertext both in Base64. The configured key is kept as
 * text and decoded anew on each call. The ByEntity methods use the entity's key instead, while the
 * other CipherEntity overloads read only its text. Every route ends in doFinal.
 */
package com.brabelor.datamiddle.service.impl;

import com.brabelor.datamiddle.po.CipherEntity;
import com.brabelor.datamiddle.service.CipherSymService;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Service;

/**
 * 对称算法（AES）加解密，密文为 Base64
 */
@Service
@PropertySource("classpath:datamiddle.properties")
public class CipherSymServiceImpl implements CipherSymService {

    private static final String ALGORITHM = "AES";

    /**
     * 配置的密钥（Base64）
     */
    private final String key;

    /**
     * The key is not checked here; a wrong length shows up on first use as an
     * IllegalStateException from doFinal.
     */
    public CipherSymServiceImpl(@Value("${datamiddle.cipher.key}") String key) {
        this.key = key;
    }

    @Override
    public String encrypt(String text) {
        return encrypt(text, key);
    }

    @Override
    public String decrypt(String text) {
        return decrypt(text, key);
    }

    @Override
    public String encrypt(CipherEntity cipherEntity) {
        return encrypt(cipherEntity.getText());
    }

    @Override
    public String decrypt(CipherEntity cipherEntity) {
        return decrypt(cipherEntity.getText());
    }

    @Override
    public String encryptByEntity(CipherEntity cipherEntity) {
        return encrypt(cipherEntity.getText(), cipherEntity.getKey());
    }

    @Override
    public String decryptByEntity(CipherEntity cipherEntity) {
        return decrypt(cipherEntity.getText(), cipherEntity.getKey());
    }

    /**
     * The default AES settings on the standard JDK are ECB with PKCS#5 padding and no IV, so equal
     * text and key always give equal ciphertext, which the tests rely on. For example, "密码123" is
     * 9 UTF-8 bytes, padded to one 16-byte block, which gives 24 Base64 characters.
     */
    private static String encrypt(String text, String key) {
        return Base64.getEncoder().encodeToString(doFinal(Cipher.ENCRYPT_MODE, key, text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String decrypt(String text, String key) {
        return new String(doFinal(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    /**
     * A new Cipher per call keeps concurrent callers of the shared bean apart.
     */
    private static byte[] doFinal(int mode, String key, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(mode, new SecretKeySpec(Base64.getDecoder().decode(key), ALGORITHM));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("对称加解密失败", e);
        }
    }
}
