/*
 * Static factories that wrap a status code and message into a RetResult, with an optional data
 * payload. The code and message come from CommonEnum or from the caller, and the plain numeric
 * code is used without any system or service prefix.
 */
package com.brabelor.datamiddle.vo;

import com.brabelor.datamiddle.enums.CommonEnum;

/**
 * 响应体生成
 */
public final class RetResponse{


    public static <T> RetResult<T> makeOKRsp() {
        return new RetResult<T>(CommonEnum.SUCCESS.getCode(), CommonEnum.SUCCESS.getMsg());
    }

    public static <T> RetResult<T> makeOKRsp(T data) {
        return new RetResult<T>(CommonEnum.SUCCESS.getCode(), CommonEnum.SUCCESS.getMsg(), data);
    }

    /**
     * Pairs the generic FAIL code with the caller's message instead of the enum's own text.
     */
    public static <T> RetResult<T> makeErrRsp(String message) {
        return new RetResult<T>(CommonEnum.FAIL.getCode(), message);
    }

    public static <T> RetResult<T> makeRsp(CommonEnum commonEnum) {
        return new RetResult<T>(commonEnum.getCode(), commonEnum.getMsg());
    }

    public static <T> RetResult<T> makeRsp(int code,String msg) {
        return new RetResult<T>(code, msg);
    }

    public static <T> RetResult<T> makeRsp(int code , String msg, T data) {
        return new RetResult<T>(code, msg,data);
    }
}
