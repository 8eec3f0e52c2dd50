/*
 * Performs RSA with a key pair parsed once at construction; every public method ends in the static
 * cipher(key, text, mode). encrypt and decrypt fix the pairing of public key to encrypt and
 * private key to decrypt. The cipherBy methods take the mode from the caller, so the private key
 * can also encrypt and the public key decrypt. The CipherEntity overloads unpack only text and
 * type.
 */
package com.brabelor.datamiddle.service.impl;

import com.brabelor.datamiddle.po.CipherEntity;
import com.brabelor.datamiddle.service.CipherAsymService;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Service;

/**
 * 非对称算法（RSA）加解密。type 为 Cipher.ENCRYPT_MODE 时明文进、Base64 密文出，
 * 为 Cipher.DECRYPT_MODE 时 Base64 密文进、明文出
 */
@Service
@PropertySource("classpath:datamiddle.properties")
public class CipherAsymServiceImpl implements CipherAsymService {

    private static final String ALGORITHM = "RSA";

    private final PublicKey publicKey;

    private final PrivateKey privateKey;

    /**
     * Expects Base64 of an X.509 encoding for the public key and of a PKCS#8 encoding for the
     * private key. Malformed input makes construction throw, so the bean fails at startup rather
     * than at first use.
     */
    public CipherAsymServiceImpl(@Value("${datamiddle.cipher.public-key}") String publicKey,
                                 @Value("${datamiddle.cipher.private-key}") String privateKey) throws GeneralSecurityException {
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        this.publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
        this.privateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey)));
    }

    @Override
    public String cipherByPrivateKey(String text, int type) {
        return cipher(privateKey, text, type);
    }

    @Override
    public String cipherByPublicKey(String text, int type) {
        return cipher(publicKey, text, type);
    }

    /**
     * getType is an Integer unboxed to int, so an entity without a type throws
     * NullPointerException.
     */
    @Override
    public String cipherByPrivateKey(CipherEntity cipherEntity) {
        return cipherByPrivateKey(cipherEntity.getText(), cipherEntity.getType());
    }

    @Override
    public String cipherByPublicKey(CipherEntity cipherEntity) {
        return cipherByPublicKey(cipherEntity.getText(), cipherEntity.getType());
    }

    @Override
    public String encrypt(String text) {
        return cipherByPublicKey(text, Cipher.ENCRYPT_MODE);
    }

    @Override
    public String decrypt(String text) {
        return cipherByPrivateKey(text, Cipher.DECRYPT_MODE);
    }

    /**
     * A new Cipher is created per call because a Cipher keeps state and this singleton may serve
     * several threads. The bare "RSA" name takes the provider's default padding, PKCS#1 v1.5 on
     * the standard JDK. That caps plaintext at key length minus 11 bytes, for example 245 bytes
     * for a 2048-bit key, and longer text fails in doFinal.
     */
    private static String cipher(Key key, String text, int type) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(type, key);
            // Any mode other than ENCRYPT_MODE is treated as Base64 ciphertext to decrypt. UTF-8
            // on both sides lets non-ASCII text round-trip.
            if (type == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            // Only checked security failures are wrapped; bad Base64 still throws
            // IllegalArgumentException unwrapped.
            throw new IllegalStateException("非对称加解密失败", e);
        }
    }
}
