package com.brabelor.datamiddle.enums;

/**
 * 操作日志类型
 */
public enum LogOperateType {
    /**
     * 查询
     */
    QUERY;
}
