package com.velviria.callerel.model.bean;

import java.io.Serializable;

/**
 * A goods category of the treasure pavilion (goods_type and its shown name); id and isSelected
 * are the list position and selection state of the category tabs.
 */
public class ShengPinType implements Serializable {
    public int id;
    public boolean isSelected;
    private String goodsType;
    private String goodsTypeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }
}
