/*
 * Lombok generates the accessors, and equals and hashCode also compare the BaseDataConnVO fields.
 */
package com.brabelor.datamiddle.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 数据连接（数据库）信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("数据连接（数据库）信息")
public class DataConnVO extends BaseDataConnVO {

    @ApiModelProperty(value = "连接地址（数据库）", example = "jdbc:mysql://localhost:3306/test")
    private String url;

    @ApiModelProperty(value = "用户名（数据库）", example = "root")
    private String username;

    /**
     * May hold plain text or ciphertext: the aspect encrypts it on the way in and decrypts it only
     * in single-object results.
     */
    @ApiModelProperty(value = "密码（数据库），加密存储")
    private String password;
}
