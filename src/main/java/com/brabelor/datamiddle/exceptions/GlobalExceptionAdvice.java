/*
 * Maps exceptions thrown from controllers to RetResult bodies built by RetResponse, and logs each
 * one before replying. Spring picks the handler whose declared exception type is nearest the
 * thrown one. So NullPointerException, BizException and the validation exceptions reach their own
 * handlers, and only otherwise unmatched exceptions fall to the RuntimeException and Exception
 * catch-alls. Validation failures are flattened into one message built from each field's default
 * message.
 */
package com.brabelor.datamiddle.exceptions;

import com.brabelor.datamiddle.enums.CommonEnum;
import com.brabelor.datamiddle.vo.RetResponse;
import com.brabelor.datamiddle.vo.RetResult;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.BindException;
import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 切面异常处理
 *
 */
@ControllerAdvice
public class GlobalExceptionAdvice {
    private final Logger logger = LoggerFactory.getLogger(GlobalExceptionAdvice.class);

    @ExceptionHandler(BindException.class)
    @ResponseBody
    public RetResult bindExceptionErrorHandler(BindException ex) {
        logger.error("bindExceptionErrorHandler info:{}", ex);
        StringBuilder error = new StringBuilder();
        // Default messages are joined with no separator, so "name is required" and "age too small"
        // become "name is requiredage too small". With no field errors the message is empty.
        List<FieldError> fieldErrors = ex.getFieldErrors();
        for (FieldError fieldError : fieldErrors) {
            error.append(fieldError.getDefaultMessage());
        }
        return RetResponse.makeErrRsp(error.toString());
    }

    @ExceptionHandler(value = BizException.class)
    @ResponseBody
    public RetResult myExceptionErrorHandler(BizException ex) {
        logger.error("myExceptionErrorHandler info:{}", ex);
        // Keeps the business code and message carried by the exception instead of a generic one.
        return RetResponse.makeRsp(ex.getErrorCode(), ex.getErrorMsg());
    }

    @ExceptionHandler(value = NullPointerException.class)
    @ResponseBody
    public RetResult nullPointerExceptionHandler(NullPointerException e) {
        logger.error("nullPointerExceptionHandler info:{}", e);
        return RetResponse.makeRsp(CommonEnum.BODY_NOT_MATCH);
    }

    @ExceptionHandler(MethodArgumentNotValidException.class)
    @ResponseBody
    public RetResult exceptionHandler(MethodArgumentNotValidException e) {
        logger.error("exceptionHandler info:{}", e);
        BindingResult bindingResult = e.getBindingResult();
        StringBuilder errorMsg = new StringBuilder();
        for (FieldError error : bindingResult.getFieldErrors()) {
            // Each message ends with "!", for example "name is required!age too small!".
            errorMsg.append(error.getDefaultMessage()).append("!");
        }
        return RetResponse.makeErrRsp(errorMsg.toString());
    }
    @ExceptionHandler(RuntimeException.class)
    @ResponseBody
    public RetResult exceptionHandler(RuntimeException e) {
        logger.error("runtimeExceptionHandler info:{}", e);
        // Matches the Hibernate constraint class name inside the message text. The null check
        // avoids calling contains on a missing message.
        if(e.getMessage() != null && e.getMessage().contains("org.hibernate.exception.ConstraintViolationException")){
            return RetResponse.makeErrRsp("数据操作违反约束条件");
        }
        // A null message is passed through unchanged.
        return RetResponse.makeRsp(CommonEnum.INTERNAL_SERVER_ERROR.getCode(), e.getMessage());
    }

    @ExceptionHandler(Exception.class)
    @ResponseBody
    public RetResult exceptionHandler(Exception e) {
        logger.error("未知异常！原因是:", e);
        return RetResponse.makeRsp(CommonEnum.INTERNAL_SERVER_ERROR);
    }
}
