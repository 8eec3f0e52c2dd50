/*
 * Base contract for turning a string into ciphertext and back.
 */
package com.brabelor.datamiddle.service;

/**
 * 加解密
 */
public interface CipherService {

    String encrypt(String text);

    String decrypt(String text);

}
