/*
 * Adds private-key and public-key cipher calls to the plain encrypt/decrypt pair; each takes
 * either text with an int type or a CipherEntity.
 */
package com.brabelor.datamiddle.service;

import com.brabelor.datamiddle.po.CipherEntity;

/**
 * 非对称算法加解密
 */
public interface CipherAsymService extends CipherService {

    String cipherByPrivateKey(String text, int type);

    String cipherByPublicKey(String text, int type);

    String cipherByPrivateKey(CipherEntity cipherEntity);

    String cipherByPublicKey(CipherEntity cipherEntity);

}
