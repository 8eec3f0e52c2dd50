/*
 * Carries the settings and the captured response of a REST data connection on top of the fields
 * inherited from BaseDataConnVO, with Swagger annotations describing each property and a Bean
 * Validation pattern restricting the request method. The hand-written equals, canEqual and
 * hashCode cover only the five fields declared here, and toString prints them in the same order.
 */
package com.brabelor.datamiddle.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Pattern;

@ApiModel("数据连接（rest）请求响应信息")
public class RestDataConnVO extends BaseDataConnVO {
    @ApiModelProperty("请求地址（rest）")
    private String url;

    @ApiModelProperty("请求方式（rest），get/post")
    @Pattern(regexp = "^$|get|post|GET|POST$", message = "请求方式必须是get/post")
    private String requestType;

    @ApiModelProperty("超时时间（rest），单位：毫秒")
    private int timeout;

    @ApiModelProperty("请求参数（rest），键值对形式，以（:）分割，多个参数以（,）分割，例如：name:acme,stock:300377")
    private String params;

    @ApiModelProperty("响应信息（发送rest请求返回响应信息，可作为查看明细使用）")
    private String responseContent;

    public String getUrl() {
        return url;
    }

    public String getRequestType() {
        return requestType;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getParams() {
        return params;
    }

    public String getResponseContent() {
        return responseContent;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setResponseContent(String responseContent) {
        this.responseContent = responseContent;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RestDataConnVO)) return false;
        RestDataConnVO other = (RestDataConnVO) o;
        // canEqual lets a subclass that overrides it refuse equality, which keeps the relation
        // symmetric. super.equals is never called, so inherited state does not affect the result.
        if (!other.canEqual(this)) return false;
        Object this$url = getUrl(), other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        Object this$requestType = getRequestType(), other$requestType = other.getRequestType();
        if (this$requestType == null ? other$requestType != null : !this$requestType.equals(other$requestType))
            return false;
        if (getTimeout() != other.getTimeout()) return false;
        Object this$params = getParams(), other$params = other.getParams();
        if (this$params == null ? other$params != null : !this$params.equals(other$params)) return false;
        Object this$responseContent = getResponseContent(), other$responseContent = other.getResponseContent();
        return !(this$responseContent == null ? other$responseContent != null : !this$responseContent.equals(other$responseContent));
    }

    protected boolean canEqual(Object other) {
        return other instanceof RestDataConnVO;
    }

    public int hashCode() {
        // Folds the same fields as equals and uses 43 for null. With every string null and timeout
        // 0 the steps are 102, 6061, 357599, 21098384 and 1244804699. Larger values wrap around on
        // int overflow.
        int PRIME = 59;
        int result = 1;
        Object $url = getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        Object $requestType = getRequestType();
        result = result * PRIME + ($requestType == null ? 43 : $requestType.hashCode());
        result = result * PRIME + getTimeout();
        Object $params = getParams();
        result = result * PRIME + ($params == null ? 43 : $params.hashCode());
        Object $responseContent = getResponseContent();
        result = result * PRIME + ($responseContent == null ? 43 : $responseContent.hashCode());
        return result;
    }

    public String toString() {
        return "RestDataConnVO(url=" + getUrl() + ", requestType=" + getRequestType() + ", timeout=" + getTimeout() + ", params=" + getParams() + ", responseContent=" + getResponseContent() + ")";
    }
}
