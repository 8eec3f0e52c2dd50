/*
 * Shared constants: row status codes (1 valid, 2 invalid), delete flags (0 kept, 1 deleted), the
 * base package name and the cap on list query rows.
 */
package com.brabelor.datamiddle.constants;

/**
 * 数据中台全局常量
 */
public class DataMiddleConstants {

    /**
     * 表级状态标识 - 有效
     */
    public static final byte STATUS_VALID = 1;

    /**
     * 表级状态标识 - 无效
     */
    public static final byte STATUS_INVALID = 2;

    /**
     * 删除标识-未删除
     */
    public static final byte DET_FLAG_NORM = 0;

    /**
     * 删除标识-已删除
     */
    public static final byte DET_FLAG_DELETED = 1;

    public static final String BASE_PACKAGE = "com.brabelor.datamiddle";

    /**
     * 列表查询时最大记录数
     */
    public final static int LIST_QUERY_MAX_COUNT = 100;
}
