/*
 * Builds RetResultNew bodies whose code is prefixed with the configured system and service names,
 * joined by hyphens. Spring creates this class as a component and calls the two @Value setters,
 * which copy the ysslog.system and ysslog.service properties into static fields. All the static
 * factories then read those fields. Every factory funnels into makeRspPrefixWithData, so each
 * returned code carries the prefix and the payload is null unless one is given.
 */
package com.brabelor.datamiddle.vo;

import com.brabelor.datamiddle.enums.CommonReturnEnum;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 响应体生成，返回码带系统与服务前缀
 */
@Component
public final class RetResponseNew {

    /**
     * These are static so the factories can use them without an instance. They stay null until
     * Spring has injected the component, and a second injected instance would overwrite them.
     */
    private static String system;
    private static String service;

    @Value("${ysslog.system}")
    public void setSystem(String system){
        RetResponseNew.system = system;
    }

    @Value("${ysslog.service}")
    public void setService(String service){
        RetResponseNew.service = service;
    }


    /**
     * With system sysA, service svcB and code 200 the result is sysA-svcB-200. If the fields are
     * still unset, StringBuilder writes null for each, giving null-null-200.
     */
    public static String makeCodeString(String code){
        StringBuilder stringBuilder = new StringBuilder();
        String separator = "-";
        return stringBuilder.append(system).append(separator).append(service).append(separator).append(code).toString();
    }




    public static <T> RetResultNew<T> makeOKRsp() {
        return makeRspPrefix(CommonReturnEnum.SUCCESS.getCode(), CommonReturnEnum.SUCCESS.getMsg());
    }

    public static <T> RetResultNew<T> makeOKRsp(T data) {
        return makeRspPrefixWithData(CommonReturnEnum.SUCCESS.getCode(), CommonReturnEnum.SUCCESS.getMsg(), data);
    }

    /**
     * Uses the FAIL code but the caller's own message.
     */
    public static <T> RetResultNew<T> makeErrRsp(String message) {
        return makeRspPrefix(CommonReturnEnum.FAIL.getCode(), message);
    }

    /**
     * 系统内部错误(其他错误)
     */
    public static <T> RetResultNew<T> makeErrRspFAIL() {
        return makeRspPrefix(CommonReturnEnum.FAIL.getCode(), CommonReturnEnum.FAIL.getMsg());
    }

    /**
     * 请求数据不能为空
     */
    public static <T> RetResultNew<T> makeErrRspRequestEntityNotNull() {
        return makeRspPrefix(CommonReturnEnum.REQUEST_ENTITY_NOT_NULL.getCode(), CommonReturnEnum.REQUEST_ENTITY_NOT_NULL.getMsg());
    }

    /**
     * 数据不存在
     */
    public static <T> RetResultNew<T> makeErrRspEntityNotExist() {
        return makeRspPrefix(CommonReturnEnum.ENTITY_NOT_EXIST.getCode(), CommonReturnEnum.ENTITY_NOT_EXIST.getMsg());
    }

    /**
     * 请求体不匹配
     */
    public static <T> RetResultNew<T> makeErrRspBodyNotMatch() {
        return makeRspPrefix(CommonReturnEnum.BODY_NOT_MATCH.getCode(), CommonReturnEnum.BODY_NOT_MATCH.getMsg());
    }


    /**
     * 签名验证失败
     */
    public static <T> RetResultNew<T> makeErrRspSignatureNotMatch() {
        return makeRspPrefix(CommonReturnEnum.SIGNATURE_NOT_MATCH.getCode(), CommonReturnEnum.SIGNATURE_NOT_MATCH.getMsg());
    }

    /**
     * 资源不存在
     */
    public static <T> RetResultNew<T> makeErrRspNotFound() {
        return makeRspPrefix(CommonReturnEnum.NOT_FOUND.getCode(), CommonReturnEnum.NOT_FOUND.getMsg());
    }

    /**
     * 请求处理异常
     */
    public static <T> RetResultNew<T> makeErrRspInternalServerError() {
        return makeRspPrefix(CommonReturnEnum.INTERNAL_SERVER_ERROR.getCode(), CommonReturnEnum.INTERNAL_SERVER_ERROR.getMsg());
    }

    /**
     * 系统繁忙
     */
    public static <T> RetResultNew<T> makeErrRspServerBusy() {
        return makeRspPrefix(CommonReturnEnum.SERVER_BUSY.getCode(), CommonReturnEnum.SERVER_BUSY.getMsg());
    }


    public static <T> RetResultNew<T> makeRsp(CommonReturnEnum commonEnum) {
        return makeRspPrefix(commonEnum.getCode(), commonEnum.getMsg());
    }



    /**
     * The code given is prefixed like any other, so passing one already built by makeCodeString
     * would prefix it twice.
     */
    public static <T> RetResultNew<T> makeRsp(String code , String msg) {
        return makeRspPrefix(code,msg);
    }

    public static <T> RetResultNew<T> makeRsp(String code , String msg, T data) {
        return makeRspPrefixWithData(code,msg,data);
    }

    /**
     * Same as makeRspPrefixWithData with a null payload.
     */
    public static <T> RetResultNew<T> makeRspPrefix(String code , String msg) {
        return makeRspPrefixWithData(code,msg,null);
    }

    public static <T> RetResultNew<T> makeRspPrefixWithData(String code , String msg, T data) {
        return new RetResultNew<T>(makeCodeString(code), msg,data);
    }

}
