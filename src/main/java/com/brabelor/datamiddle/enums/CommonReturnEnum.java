/*
 * String codes for the RetResultNew envelope, kept as text so a prefix can be joined on. In
 * ResponseNewTest, system "dm" and service "example" turn NOT_FOUND's "404" into "dm-example-404",
 * and SERVER_BUSY's "503" into "dm-example-503".
 */
package com.brabelor.datamiddle.enums;

/**
 * 通用返回码（字符串），由 RetResponseNew 加上系统与服务前缀
 */
public enum CommonReturnEnum {
    /**
     * 成功
     */
    SUCCESS("200", "成功"),
    /**
     * 系统内部错误(其他错误)
     */
    FAIL("-1", "系统内部错误(其他错误)"),
    /**
     * 请求数据不能为空
     */
    REQUEST_ENTITY_NOT_NULL("4001", "请求数据不能为空"),
    /**
     * 数据不存在
     */
    ENTITY_NOT_EXIST("4002", "数据不存在"),
    /**
     * 请求体不匹配
     */
    BODY_NOT_MATCH("400", "请求体不匹配"),
    /**
     * 签名验证失败
     */
    SIGNATURE_NOT_MATCH("401", "签名验证失败"),
    /**
     * 资源不存在
     */
    NOT_FOUND("404", "资源不存在"),
    /**
     * 请求处理异常
     */
    INTERNAL_SERVER_ERROR("500", "请求处理异常"),
    /**
     * 系统繁忙
     */
    SERVER_BUSY("503", "系统繁忙");

    private final String code;

    private final String msg;

    CommonReturnEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
