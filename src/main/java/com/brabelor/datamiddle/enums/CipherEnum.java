package com.brabelor.datamiddle.enums;

/**
 * 数据加密枚举
 */
public enum CipherEnum {
    /**
     * 加密
     */
    ENCRYPT,
    /**
     * 解密
     */
    DECRYPT;
}
