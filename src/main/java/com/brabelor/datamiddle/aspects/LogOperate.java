/*
 * Marks a method for operation logging and is kept at runtime so reflection can read it;
 * @Inherited has no effect on method annotations.
 */
package com.brabelor.datamiddle.aspects;

import com.brabelor.datamiddle.enums.LogOperateType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 日志标记
 *
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface LogOperate {

    String value() default "";

    // A method with no type set counts as a query.
    LogOperateType type() default LogOperateType.QUERY;
}
