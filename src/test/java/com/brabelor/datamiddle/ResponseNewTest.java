/*
 * Tests the prefixed-code responses without a Spring context: MockMvc is built standalone around
 * ThrowingController with GlobalExceptionAdviceNew, and RetResponseEntity is called directly.
 * Expected codes join system, service and code with hyphens, as "dm", "example" and "4100" give
 * "dm-example-4100".
 */
package com.brabelor.datamiddle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.brabelor.datamiddle.exceptions.GlobalExceptionAdviceNew;
import com.brabelor.datamiddle.vo.RetResponseEntity;
import com.brabelor.datamiddle.vo.RetResponseNew;
import com.brabelor.datamiddle.vo.RetResultNew;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

/**
 * GlobalExceptionAdviceNew 与 RetResponseEntity：返回码带系统与服务前缀
 */
class ResponseNewTest {

    @BeforeAll
    static void setPrefix() {
        // The setters are called on a throwaway instance, yet later static calls are expected to
        // use these values. The prefix is therefore shared state, and changing it here changes
        // every expected code below.
        RetResponseNew retResponseNew = new RetResponseNew();
        retResponseNew.setSystem("dm");
        retResponseNew.setService("example");
    }

    @Test
    void adviceNewAnswersPrefixedCodes() throws Exception {
        MockMvc mockMvc = MockMvcBuilders.standaloneSetup(new ThrowingController())
                .setControllerAdvice(new GlobalExceptionAdviceNew()).build();
        mockMvc.perform(get("/throw/biz"))
                .andExpect(jsonPath("$.code").value("dm-example-4100"))
                .andExpect(jsonPath("$.msg").value("业务错误"));
        // This advice answers the constraint message with 500, unlike the -1 the other advice
        // gives in DataMiddleJobsTest.
        mockMvc.perform(get("/throw/constraint"))
                .andExpect(jsonPath("$.code").value("dm-example-500"));
        // A checked exception gets INTERNAL_SERVER_ERROR's code and message, not its own text.
        mockMvc.perform(get("/throw/checked"))
                .andExpect(jsonPath("$.code").value("dm-example-500"))
                .andExpect(jsonPath("$.msg").value("请求处理异常"));
    }

    @Test
    void retResponseEntityGivesStatusWithPrefixedBody() {
        // Status and body code agree: 404 with "dm-example-404", and 503 for the busy answer.
        ResponseEntity<RetResultNew> notFound = RetResponseEntity.makeErrRspNotFound();
        assertEquals(HttpStatus.NOT_FOUND, notFound.getStatusCode());
        assertEquals("dm-example-404", notFound.getBody().getCode());
        ResponseEntity<RetResultNew> busy = RetResponseEntity.makeErrRspServerBusy();
        assertEquals(HttpStatus.SERVICE_UNAVAILABLE, busy.getStatusCode());
        assertEquals("dm-example-503", busy.getBody().getCode());
    }
}
