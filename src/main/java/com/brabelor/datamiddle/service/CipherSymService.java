/*
 * Symmetric cipher contract that adds CipherEntity-based encrypt and decrypt variants, under two
 * names, to the string-only base methods.
 */
package com.brabelor.datamiddle.service;

import com.brabelor.datamiddle.po.CipherEntity;

/**
 * 对称算法加解密
 */
public interface CipherSymService extends CipherService {

    String encrypt(CipherEntity cipherEntity);

    String decrypt(CipherEntity cipherEntity);

    String encryptByEntity(CipherEntity cipherEntity);

    String decryptByEntity(CipherEntity cipherEntity);

}
