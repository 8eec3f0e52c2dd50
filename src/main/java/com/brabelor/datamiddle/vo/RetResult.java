/*
 * The two-argument constructor leaves data null for answers carrying only a code and message.
 */
package com.brabelor.datamiddle.vo;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 统一响应体（数字返回码）
 */
@Data
@AllArgsConstructor
public class RetResult<T> {

    private int code;

    private String msg;

    private T data;

    public RetResult(int code, String msg) {
        this(code, msg, null);
    }
}
