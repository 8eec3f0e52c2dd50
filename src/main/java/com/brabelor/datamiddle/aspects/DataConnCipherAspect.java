/*
 * Intercepts every method carrying DataConnCipher, with the annotation bound as the second advice
 * parameter so its type can be read per call. Both directions rewrite DataConnVO passwords in
 * place through the setters, using the symmetric service.
 */
package com.brabelor.datamiddle.aspects;

import com.brabelor.datamiddle.annotations.DataConnCipher;
import com.brabelor.datamiddle.enums.CipherEnum;
import com.brabelor.datamiddle.service.CipherSymService;
import com.brabelor.datamiddle.vo.DataConnVO;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 处理 @DataConnCipher：ENCRYPT 在调用前加密每个 DataConnVO 入参的密码，DECRYPT 在调用后解密返回的 DataConnVO 的密码
 */
@Aspect
@Component
public class DataConnCipherAspect {

    @Autowired
    private CipherSymService cipherSymService;

    @Around("@annotation(dataConnCipher)")
    public Object cipher(ProceedingJoinPoint joinPoint, DataConnCipher dataConnCipher) throws Throwable {
        // Only direct DataConnVO arguments are touched, and null passwords are skipped. The
        // caller's own object holds ciphertext afterwards.
        if (dataConnCipher.type() == CipherEnum.ENCRYPT) {
            for (Object arg : joinPoint.getArgs()) {
                if (arg instanceof DataConnVO && ((DataConnVO) arg).getPassword() != null) {
                    DataConnVO dataConnVO = (DataConnVO) arg;
                    dataConnVO.setPassword(cipherSymService.encrypt(dataConnVO.getPassword()));
                }
            }
        }
        Object result = joinPoint.proceed();
        // A List result is returned untouched even under DECRYPT, so list queries give back stored
        // ciphertext.
        if (dataConnCipher.type() == CipherEnum.DECRYPT && result instanceof DataConnVO
                && ((DataConnVO) result).getPassword() != null) {
            DataConnVO dataConnVO = (DataConnVO) result;
            dataConnVO.setPassword(cipherSymService.decrypt(dataConnVO.getPassword()));
        }
        return result;
    }
}
