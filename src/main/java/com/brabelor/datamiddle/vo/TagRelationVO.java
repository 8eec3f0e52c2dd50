/*
 * Holds a tag's id, name, description and level for API requests and responses, with Swagger
 * annotations documenting the name and description. equals, canEqual and hashCode compare all four
 * fields null-safely, and toString prints them in declaration order.
 */
package com.brabelor.datamiddle.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("标签关联信息")
public class TagRelationVO {

    private Integer id;

    @ApiModelProperty(value = "标签名称",example = "测试标签1")
    private String tagName;

    /**
     * The 500-character limit appears only in the documentation; no constraint annotation in this
     * class checks it.
     */
    @ApiModelProperty(value = "标签描述(500字符)",example = "测试标签1描述")
    private String tagDeacribe;

    /**
     * hidden = true keeps this property out of the generated Swagger model, although it is still a
     * normal bean property.
     */
    @ApiModelProperty(value = "标签类型",example = "测试标签1",hidden = true)
    private Byte tagLevel;

    public Integer getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagDeacribe() {
        return tagDeacribe;
    }

    public Byte getTagLevel() {
        return tagLevel;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagDeacribe(String tagDeacribe) {
        this.tagDeacribe = tagDeacribe;
    }

    public void setTagLevel(Byte tagLevel) {
        this.tagLevel = tagLevel;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TagRelationVO)) return false;
        final TagRelationVO other = (TagRelationVO) o;
        // Asking the other object through canEqual keeps equality symmetric when a subclass
        // narrows it.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$tagName = this.getTagName();
        final Object other$tagName = other.getTagName();
        if (this$tagName == null ? other$tagName != null : !this$tagName.equals(other$tagName)) return false;
        final Object this$tagDeacribe = this.getTagDeacribe();
        final Object other$tagDeacribe = other.getTagDeacribe();
        if (this$tagDeacribe == null ? other$tagDeacribe != null : !this$tagDeacribe.equals(other$tagDeacribe))
            return false;
        final Object this$tagLevel = this.getTagLevel();
        final Object other$tagLevel = other.getTagLevel();
        // Byte.equals compares the numeric value, so two separate Byte objects holding the same
        // level are equal.
        if (this$tagLevel == null ? other$tagLevel != null : !this$tagLevel.equals(other$tagLevel)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TagRelationVO;
    }

    public int hashCode() {
        // Uses 59 as the multiplier and 43 for null. With id 1 and the other fields null the steps
        // are 60, 3583, 211440 and 12475003.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $tagName = this.getTagName();
        result = result * PRIME + ($tagName == null ? 43 : $tagName.hashCode());
        final Object $tagDeacribe = this.getTagDeacribe();
        result = result * PRIME + ($tagDeacribe == null ? 43 : $tagDeacribe.hashCode());
        final Object $tagLevel = this.getTagLevel();
        result = result * PRIME + ($tagLevel == null ? 43 : $tagLevel.hashCode());
        return result;
    }

    public String toString() {
        return "TagRelationVO(id=" + this.getId() + ", tagName=" + this.getTagName() + ", tagDeacribe=" + this.getTagDeacribe() + ", tagLevel=" + this.getTagLevel() + ")";
    }
}
