/*
 * Same envelope with a string code, such as "dm-example-404"; the two-argument form leaves data
 * null.
 */
package com.brabelor.datamiddle.vo;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 统一响应体（带系统与服务前缀的字符串返回码）
 */
@Data
@AllArgsConstructor
public class RetResultNew<T> {

    private String code;

    private String msg;

    private T data;

    public RetResultNew(String code, String msg) {
        this(code, msg, null);
    }
}
