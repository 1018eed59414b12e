/*
 * Describes one service bought on a record, filled by Gson from the server keys, with created_at
 * kept as text and expired_at as a long. params holds the service's raw JSON options. orderId has
 * only a getter, while every other field has both a getter and a setter.
 */
package com.talvavan.pay.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 档案上已购买的一项服务（如 vip、bazi_vip、bazi_year），expiredAt 为到期时间（秒）
 */
public class ServiceModel implements Serializable {

    private String name;
    private String title;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * expiredAt is a primitive, so a reply without expired_at reads as 0.
     */
    @SerializedName("expired_at")
    private long expiredAt;
    private JsonObject params;
    @SerializedName("order_id")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public JsonObject getParams() {
        return params;
    }

    public void setParams(JsonObject params) {
        this.params = params;
    }
}
