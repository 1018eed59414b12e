/*
 * Serializable holder for the catalogue entry of one goods, with getters and setters and no logic
 * of its own. Its picture fields are strings passed straight to image loading:
 * ShengPinWallpaperDialog shows goods_distinct_pic, and ShiWuPopWindow shows goods_name and sends
 * goods_shop_id both to fetch the real-item price and in its order URL. goods_pay_point holds the
 * purchase options and list the user's owned copies.
 */
package com.velviria.callerel.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The catalogue entry of a treasure item: its id, name, pictures, type, tags and pay points. list
 * holds the copies of it that the user owns (filled by CbgDbManager.findShengPinByGoodsId).
 */
public class ShengPinBaseInfo implements Serializable {
    private int goods_id;
    private String goods_name;
    private String goods_thump_pic;
    private String goods_type;
    /**
     * Separate from goods_id; it is the id used for the real-item price request and the order
     * page. ShiWuPopWindow sends 0 in its place when it has no info at all.
     */
    private int goods_shop_id;
    private String goods_distinct_pic;
    private String goods_expire_pic;
    /**
     * The getter returns this array itself, not a copy, so changing an element through it changes
     * this object.
     */
    private String[] goods_popup_pic;
    private String goods_effect;
    private String goods_effect_tag;
    private String goods_market_tag;
    /**
     * One ShengPinPayPoint per purchase option (duration and prices); null until set.
     */
    private List<ShengPinPayPoint> goods_pay_point;
    /**
     * Public and also reachable through getList and setList; it stays null until something fills
     * it, so readers should check for null before iterating.
     */
    public List<ShengPin> list;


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

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public int getGoods_shop_id() {
        return goods_shop_id;
    }

    public void setGoods_shop_id(int goods_shop_id) {
        this.goods_shop_id = goods_shop_id;
    }

    public String getGoods_distinct_pic() {
        return goods_distinct_pic;
    }

    public void setGoods_distinct_pic(String goods_distinct_pic) {
        this.goods_distinct_pic = goods_distinct_pic;
    }

    public String getGoods_expire_pic() {
        return goods_expire_pic;
    }

    public void setGoods_expire_pic(String goods_expire_pic) {
        this.goods_expire_pic = goods_expire_pic;
    }

    public String[] getGoods_popup_pic() {
        return goods_popup_pic;
    }

    public void setGoods_popup_pic(String[] goods_popup_pic) {
        this.goods_popup_pic = goods_popup_pic;
    }

    public String getGoods_effect() {
        return goods_effect;
    }

    public void setGoods_effect(String goods_effect) {
        this.goods_effect = goods_effect;
    }

    public String getGoods_effect_tag() {
        return goods_effect_tag;
    }

    public void setGoods_effect_tag(String goods_effect_tag) {
        this.goods_effect_tag = goods_effect_tag;
    }

    public String getGoods_market_tag() {
        return goods_market_tag;
    }

    public void setGoods_market_tag(String goods_market_tag) {
        this.goods_market_tag = goods_market_tag;
    }

    public List<ShengPinPayPoint> getGoods_pay_point() {
        return goods_pay_point;
    }

    public void setGoods_pay_point(List<ShengPinPayPoint> goods_pay_point) {
        this.goods_pay_point = goods_pay_point;
    }

    public List<ShengPin> getList() {
        return list;
    }

    public void setList(List<ShengPin> list) {
        this.list = list;
    }
}
