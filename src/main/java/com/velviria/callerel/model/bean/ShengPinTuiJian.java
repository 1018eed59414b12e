/*
 * Plain serializable holder for a recommended goods, with getters and setters over three fields
 * and no logic. Unset fields stay at their defaults, goods_id 0 and the two Strings null, which
 * callers showing the name or loading the thumbnail need to allow for.
 */
package com.velviria.callerel.model.bean;

import java.io.Serializable;

/**
 * A goods recommended after a purchase: its id, name and thumbnail.
 */
public class ShengPinTuiJian implements Serializable {
    private int goods_id;
    private String goods_name;
    private String goods_thump_pic;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_thump_pic() {
        return goods_thump_pic;
    }

    public void setGoods_thump_pic(String goods_thump_pic) {
        this.goods_thump_pic = goods_thump_pic;
    }
}
