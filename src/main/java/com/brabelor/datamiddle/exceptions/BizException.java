/*
 * Unchecked, so it needs no throws clause. The message also goes to the superclass, making
 * getMessage equal errorMsg.
 */
package com.brabelor.datamiddle.exceptions;

import lombok.Getter;

/**
 * 业务异常，携带返回给调用方的错误码与错误信息
 */
@Getter
public class BizException extends RuntimeException {

    private final int errorCode;

    private final String errorMsg;

    public BizException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
