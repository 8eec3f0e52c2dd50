/*
 * Numeric codes for the RetResult envelope. FAIL is -1, not an HTTP status, and the tests expect
 * it for validation and constraint failures, and 400 for a NullPointerException.
 */
package com.brabelor.datamiddle.enums;

/**
 * 通用返回码（数字）
 */
public enum CommonEnum {
    /**
     * 成功
     */
    SUCCESS(200, "成功"),
    /**
     * 系统内部错误(其他错误)
     */
    FAIL(-1, "系统内部错误(其他错误)"),
    /**
     * 请求体不匹配
     */
    BODY_NOT_MATCH(400, "请求体不匹配"),
    /**
     * 请求处理异常
     */
    INTERNAL_SERVER_ERROR(500, "请求处理异常");

    private final int code;

    private final String msg;

    CommonEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
