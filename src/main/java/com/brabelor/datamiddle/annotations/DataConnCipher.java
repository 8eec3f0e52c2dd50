/*
 * Marks a method for DataConnCipherAspect, which reads this annotation at call time (hence runtime
 * retention) and uses type to choose argument encryption or result decryption.
 */
package com.brabelor.datamiddle.annotations;

import com.brabelor.datamiddle.enums.CipherEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数据连接密码加解密标记：ENCRYPT 加密入参中的密码，DECRYPT 解密返回值中的密码
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface DataConnCipher {

    CipherEnum type();
}
