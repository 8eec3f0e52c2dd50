package com.brabelor.datamiddle.po;

import lombok.Data;

/**
 * 加解密参数
 */
@Data
public class CipherEntity {

    /**
     * 明文或密文（Base64）
     */
    private String text;

    /**
     * 对称密钥（Base64），encryptByEntity/decryptByEntity 使用
     */
    private String key;

    /**
     * 非对称加解密方式：Cipher.ENCRYPT_MODE 或 Cipher.DECRYPT_MODE
     */
    private Integer type;
}
