/*
 * Throws one exception kind per GET path so the tests can check how each is answered. It has no
 * controller stereotype, so it is registered only where a test imports it or passes it to
 * standaloneSetup.
 */
package com.brabelor.datamiddle;

import com.brabelor.datamiddle.exceptions.BizException;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 测试用：抛出各类异常，交给异常处理切面应答
 */
@RequestMapping("/throw")
public class ThrowingController {

    @GetMapping("/biz")
    public void biz() {
        throw new BizException(4100, "业务错误");
    }

    @GetMapping("/npe")
    public void npe() {
        throw new NullPointerException();
    }

    @GetMapping("/constraint")
    public void constraint() {
        // The message names the Hibernate constraint class because the tests expect that text to
        // be recognised.
        throw new IllegalStateException("could not execute statement; nested exception is org.hibernate.exception.ConstraintViolationException");
    }

    @GetMapping("/checked")
    public void checked() throws Exception {
        throw new Exception("checked");
    }
}
