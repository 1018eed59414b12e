/*
 * Maps a JSON object onto Java fields through Gson's @SerializedName, which binds each snake_case
 * key such as order_id and created_at to a camelCase field. The pay_basis object maps to the
 * nested PayBasisBean, which keeps only name.
 */
package com.talvavan.elrevan.lib.system.bean;

import com.google.gson.annotations.SerializedName;

public class OnlineDetailBean {

    /**
     * The annotation value, not the field name, decides the JSON key, so a field can be renamed
     * freely, but editing the string changes which key is read and written.
     */
    @SerializedName("app_id")
    private String appId;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * created_at and next are plain strings and are not parsed here.
     */
    @SerializedName("next")
    private String next;
    @SerializedName("status")
    private String status;
    @SerializedName("pay_basis")
    private PayBasisBean payBasis;

    public String getAppId() {
        return appId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getNext() {
        return next;
    }

    public String getOrderId() {
        return orderId;
    }

    public PayBasisBean getPayBasis() {
        return payBasis;
    }

    public String getStatus() {
        return status;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayBasis(PayBasisBean payBasis) {
        this.payBasis = payBasis;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class PayBasisBean {

        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
