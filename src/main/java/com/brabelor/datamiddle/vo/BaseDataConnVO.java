/*
 * Holds the shared data-connection fields used in both requests and responses; Lombok generates
 * accessors, equals, hashCode and toString. Validation constraints guard the input fields, and
 * several fields get defaults so a new object needs no setup for them.
 */
package com.brabelor.datamiddle.vo;

import com.brabelor.datamiddle.constants.DataMiddleConstants;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.Length;

/**
 * 数据连接基础信息
 *
 */
@Data
public class BaseDataConnVO {

    private Integer id;

    /**
     * Required and at most 16 characters; the braced messages are keys looked up in the validation
     * message bundle.
     */
    @ApiModelProperty(value = "连接类型（基本信息，数据库，临时（excel、csv），rest）", example = "db-mysql")
    @NotBlank(message = "{dataConn.connType.notBlank}")
    @Length(max = 16, message = "{dataConn.connType.length.less.than}")
    private String connType;

    @ApiModelProperty(value = "连接名称（基本信息）", example = "数据标准")
    @NotBlank(message = "{dataConn.connName.notBlank}")
    @Length(max = 80, message = "{dataConn.connName.length.less.than}")
    private String connName;

    @ApiModelProperty(value = "所属系统，通过应用系统名录查询列表接口获取下拉选项（基本信息）")
    @NotNull(message = "{dataConn.systemId.notBlank}")
    private Integer systemId;

    /**
     * Starts at the STATUS_VALID constant and is hidden from the API docs, so clients are not
     * shown it as an input.
     */
    @ApiModelProperty(value = "状态（基本信息，1-启用，2-停用）", hidden = true)
    private Byte status = DataMiddleConstants.STATUS_VALID;

    /**
     * Set to the time the object is built, and serialized as year-month-day hour:minute:second in
     * GMT+8.
     */
    @ApiModelProperty(value = "修改时间", hidden = true)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime modifyTime = LocalDateTime.now();

    @ApiModelProperty(value = "目录（基本信息）")
    private Integer dirId = 0;

    /**
     * Requests carry tag ids here, while tags holds resolved tag objects for responses; both start
     * empty rather than null.
     */
    @ApiModelProperty(value = "关联标签，请求参数（基本信息）")
    private List<Integer> tagIds = new ArrayList<>();

    @ApiModelProperty(value = "关联标签，返回响应")
    private List<TagRelationVO> tags = new ArrayList<>();

    @ApiModelProperty(value = "只看数据库（0-是，1-否）", hidden = true)
    private Boolean isDb = false;

    @ApiModelProperty(value = "所属系统名称（返回数据）")
    private String systemName;

    @ApiModelProperty(value = "目录名（返回数据）")
    private String dirName;

    @ApiModelProperty(value = "用途（环境信息）", example = "测试")
    @Length(max = 80, message = "{dataConn.purpose.length.less.than}")
    private String purpose;

    @ApiModelProperty(value = "部署地（环境信息）", example = "北京")
    @Length(max = 80, message = "{dataConn.deployment.length.less.than}")
    private String deployment;

    @ApiModelProperty(value = "环境状态（环境信息）", example = "1", hidden = true)
    private Byte envStatus;

    @ApiModelProperty(value = "备注（环境信息）", example = "备注")
    @Length(max = 80, message = "{dataConn.remark.length.less.than}")
    private String remark;
}
