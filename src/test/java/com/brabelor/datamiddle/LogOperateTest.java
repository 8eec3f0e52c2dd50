/*
 * Checks that LogOperate can be read from a method by reflection, so it is kept at runtime, and
 * that type falls back to QUERY when only the value is given.
 */
package com.brabelor.datamiddle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.brabelor.datamiddle.aspects.LogOperate;
import com.brabelor.datamiddle.enums.LogOperateType;

import org.junit.jupiter.api.Test;

class LogOperateTest {

    @LogOperate("查询数据源")
    void marked() {
    }

    @Test
    void logOperateIsReadByReflectionWithQueryAsDefaultType() throws NoSuchMethodException {
        LogOperate logOperate = LogOperateTest.class.getDeclaredMethod("marked").getAnnotation(LogOperate.class);
        assertEquals("查询数据源", logOperate.value());
        assertEquals(LogOperateType.QUERY, logOperate.type());
    }
}
