package com.brabelor.datamiddle.enums;

/**
 * 密码需要加密的地方
 */
public enum CipherPositionEnum {
    /**
     * 业务服务方法
     */
    SERVICE,
    /**
     * Controller层请求入口
     */
    REQUEST,
    /**
     * 对外接口响应给前端
     */
    RESPONSE;
}
