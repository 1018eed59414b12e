/*
 * Gson-mapped price record: the product_info, product_id, original_price and vip JSON keys bind to
 * camelCase String fields through @SerializedName, with plain getters and setters.
 */
package com.talvavan.elrevan.lib.system.bean;

import com.google.gson.annotations.SerializedName;

public class PayPriceBean {

    @SerializedName("product_info")
    private String productInfo;
    @SerializedName("product_id")
    private String productId;
    /**
     * Prices stay strings, so any arithmetic or comparison needs parsing first, and a key missing
     * from the JSON leaves its field null.
     */
    @SerializedName("original_price")
    private String originalPrice;

    @SerializedName("vip")
    private String vip;

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public String getVip() {
        return vip;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
}
