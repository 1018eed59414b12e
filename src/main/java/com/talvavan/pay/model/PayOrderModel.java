package com.talvavan.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * An order as the pay server returns it: id, subject, amounts, status ("paid" once paid), its
 * module, its products (pay points) and the pay url of each pay method.
 */
public class PayOrderModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("order_id")
    private String orderId;
    private String subject;
    private float amount;
    @SerializedName("original_amount")
    private float originalAmount;
    private String currency;
    private String status;
    @SerializedName("pay_module")
    private PayModuleModel payModule;
    private ResultModel<PayPointModel> products;
    @SerializedName("pay_urls")
    private Map<String, String> payUrls;

    public String getOrderId() {
        return orderId;
    }

    public String getSubject() {
        return subject;
    }

    public float getAmount() {
        return amount;
    }

    public float getOriginalAmount() {
        return originalAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isPay() {
        return "paid".equals(status);
    }

    public PayModuleModel getPayModule() {
        return payModule;
    }

    public ResultModel<PayPointModel> getProducts() {
        return products;
    }

    /** Null when the order has no url for that pay method. */
    public String getPayUrlByPayMethod(String payMethod) {
        return payUrls == null ? null : payUrls.get(payMethod);
    }
}
