package com.velviria.callerel.model.bean;

import java.io.Serializable;

/**
 * A treasure item the user owns: which goods it is and when it expires.
 */
public class ShengPin implements Serializable {
    private int user_goods_id;
    private int goods_id;
    private long expire_time;

    public int getUser_goods_id() {
        return user_goods_id;
    }

    public void setUser_goods_id(int user_goods_id) {
        this.user_goods_id = user_goods_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }
}
