/*
 * Turns the prefixed RetResultNew bodies built by RetResponseNew into Spring ResponseEntity
 * objects, pairing each business result with an HTTP status. Every named factory first gets its
 * body from the RetResponseNew method of the same name. It then passes that body with its status
 * to makeRsp, so the code prefix comes from the system and service values RetResponseNew holds at
 * call time.
 */
package com.brabelor.datamiddle.vo;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * Status mapping used below: success gives 200, the generic and internal errors give 500, and
 * empty request, missing entity and body mismatch give 400. Signature failure gives 401, not found
 * gives 404 and server busy gives 503.
 */
public final class RetResponseEntity {

    public static ResponseEntity<RetResultNew> makeOKRsp() {
        RetResultNew resultInfo = RetResponseNew.makeOKRsp();
        return makeRsp(resultInfo, HttpStatus.OK);
    }

    /**
     * The typed body is returned through the raw RetResultNew parameter, so callers see the data
     * only as an unchecked type.
     */
    public static <T> ResponseEntity<RetResultNew> makeOKRsp(T data) {
        RetResultNew<T> resultInfo = RetResponseNew.makeOKRsp(data);

        return makeRsp(resultInfo, HttpStatus.OK);
    }

    public static ResponseEntity<RetResultNew> makeErrRsp(String message) {
        RetResultNew resultInfo = RetResponseNew.makeErrRsp(message);
        // Any custom error message is sent with status 500, whatever the cause.
        return makeRsp(resultInfo, HttpStatus.INTERNAL_SERVER_ERROR);
    }

    /**
     * 系统内部错误(其他错误)
     */
    public static ResponseEntity<RetResultNew> makeErrRspFAIL() {
        RetResultNew resultInfo = RetResponseNew.makeErrRspFAIL();
        return makeRsp(resultInfo, HttpStatus.INTERNAL_SERVER_ERROR);
    }

    /**
     * 请求数据不能为空
     */
    public static ResponseEntity<RetResultNew> makeErrRspRequestEntityNotNull() {
        RetResultNew resultInfo = RetResponseNew.makeErrRspRequestEntityNotNull();
        return makeRsp(resultInfo, HttpStatus.BAD_REQUEST);
    }

    /**
     * 数据不存在
     */
    public static ResponseEntity<RetResultNew> makeErrRspEntityNotExist() {
        RetResultNew resultInfo = RetResponseNew.makeErrRspEntityNotExist();
        return makeRsp(resultInfo, HttpStatus.BAD_REQUEST);
    }

    /**
     * 请求体不匹配
     */
    public static ResponseEntity<RetResultNew> makeErrRspBodyNotMatch() {
        RetResultNew resultInfo = RetResponseNew.makeErrRspBodyNotMatch();
        return makeRsp(resultInfo, HttpStatus.BAD_REQUEST);
    }


    /**
     * 签名验证失败
     */
    public static ResponseEntity<RetResultNew> makeErrRspSignatureNotMatch() {
        RetResultNew resultInfo = RetResponseNew.makeErrRspSignatureNotMatch();
        return makeRsp(resultInfo, HttpStatus.UNAUTHORIZED);
    }

    /**
     * 资源不存在
     */
    public static ResponseEntity<RetResultNew> makeErrRspNotFound() {
        RetResultNew resultInfo = RetResponseNew.makeErrRspNotFound();
        return makeRsp(resultInfo, HttpStatus.NOT_FOUND);
    }

    /**
     * 请求处理异常
     */
    public static ResponseEntity<RetResultNew> makeErrRspInternalServerError() {
        RetResultNew resultInfo = RetResponseNew.makeErrRspInternalServerError();
        return makeRsp(resultInfo, HttpStatus.INTERNAL_SERVER_ERROR);
    }

    /**
     * 系统繁忙
     */
    public static ResponseEntity<RetResultNew> makeErrRspServerBusy() {
        RetResultNew resultInfo = RetResponseNew.makeErrRspServerBusy();
        return makeRsp(resultInfo, HttpStatus.SERVICE_UNAVAILABLE);
    }


    /**
     * Every factory here uses this method. It can also be called directly to send any body with
     * any status.
     */
    public static  ResponseEntity<RetResultNew> makeRsp(RetResultNew retResult, HttpStatus status) {
        return new ResponseEntity<>(retResult,status);
    }
}
