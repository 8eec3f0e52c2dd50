package com.brabelor.datamiddle.vo;

import io.swagger.annotations.ApiModel;

/**
 * 临时数据连接（excel、csv 等文件）信息
 */
@ApiModel("临时数据连接（文件）信息")
public class TempDataConnVO extends BaseDataConnVO {
}
