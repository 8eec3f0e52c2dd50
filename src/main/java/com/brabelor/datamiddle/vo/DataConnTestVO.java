package com.brabelor.datamiddle.vo;

import io.swagger.annotations.ApiModel;

/**
 * 测试连接参数
 */
@ApiModel("数据连接测试参数")
public class DataConnTestVO extends DataConnVO {
}
