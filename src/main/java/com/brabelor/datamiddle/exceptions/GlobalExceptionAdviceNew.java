/*
 * Maps controller exceptions to RetResultNew bodies built by RetResponseNew, with codes taken from
 * CommonReturnEnum, and logs each one before replying. The handler is chosen by the nearest
 * declared exception type. So NullPointerException, BizException and validation failures are
 * handled before the RuntimeException and Exception fallbacks. Unlike GlobalExceptionAdvice,
 * runtime exceptions always return their own message, with no special case for constraint
 * violations.
 */
package com.brabelor.datamiddle.exceptions;

import com.brabelor.datamiddle.enums.CommonReturnEnum;
import com.brabelor.datamiddle.vo.RetResponseNew;
import com.brabelor.datamiddle.vo.RetResultNew;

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
public class GlobalExceptionAdviceNew {
    private final Logger logger = LoggerFactory.getLogger(GlobalExceptionAdviceNew.class);

    @ExceptionHandler(BindException.class)
    @ResponseBody
    public RetResultNew bindExceptionErrorHandler(BindException ex) {
        logger.error("bindExceptionErrorHandler info:{}", ex);
        StringBuilder error = new StringBuilder();
        // Messages are concatenated without a separator, so "a" and "b" give "ab". No field errors
        // yields an empty message.
        List<FieldError> fieldErrors = ex.getFieldErrors();
        for (FieldError fieldError : fieldErrors) {
            error.append(fieldError.getDefaultMessage());
        }
        return RetResponseNew.makeErrRsp(error.toString());
    }

    @ExceptionHandler(value = BizException.class)
    @ResponseBody
    public RetResultNew myExceptionErrorHandler(BizException ex) {
        logger.error("myExceptionErrorHandler info:{}", ex);
        // The exception's error code is passed as its String.valueOf text.
        return RetResponseNew.makeRsp(String.valueOf(ex.getErrorCode()), ex.getErrorMsg());
    }

    @ExceptionHandler(value = NullPointerException.class)
    @ResponseBody
    public RetResultNew nullPointerExceptionHandler(NullPointerException e) {
        logger.error("nullPointerExceptionHandler info:{}", e);
        return RetResponseNew.makeRsp(CommonReturnEnum.BODY_NOT_MATCH);
    }

    @ExceptionHandler(MethodArgumentNotValidException.class)
    @ResponseBody
    public RetResultNew exceptionHandler(MethodArgumentNotValidException e) {
        logger.error("exceptionHandler info:{}", e);
        BindingResult bindingResult = e.getBindingResult();
        StringBuilder errorMsg = new StringBuilder();
        for (FieldError error : bindingResult.getFieldErrors()) {
            // Each message gets a trailing "!", so "a" and "b" give "a!b!".
            errorMsg.append(error.getDefaultMessage()).append("!");
        }
        return RetResponseNew.makeErrRsp(errorMsg.toString());
    }

    @ExceptionHandler(RuntimeException.class)
    @ResponseBody
    public RetResultNew exceptionHandler(RuntimeException e) {
        logger.error("runtimeExceptionHandler info:{}", e);
        // The raw exception message, possibly null, becomes the response message under the
        // internal error code.
        return RetResponseNew.makeRsp(CommonReturnEnum.INTERNAL_SERVER_ERROR.getCode(), e.getMessage());
    }

    @ExceptionHandler(Exception.class)
    @ResponseBody
    public RetResultNew exceptionHandler(Exception e) {
        logger.error("未知异常！原因是:", e);
        // Checked and other unmatched exceptions get only the generic internal error reply. The
        // cause is kept in the log.
        return RetResponseNew.makeRsp(CommonReturnEnum.INTERNAL_SERVER_ERROR);
    }
}
