package com.talvavan.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The pay server's answer to a price change with a coupon: whether it took, the amount left to
 * pay and the order after the change.
 */
public class CalraVioAdjustPriceModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private CalraVioAdjustPriceDataBean data;

    public CalraVioAdjustPriceDataBean getData() {
        return data;
    }

    public static class CalraVioAdjustPriceDataBean implements Serializable {
        private boolean result;
        @SerializedName("adjust_amount")
        private float adjustAmount;
        @SerializedName("order_info")
        private PayOrderModel orderInfo;

        public boolean isResult() {
            return result;
        }

        public float getAdjustAmount() {
            return adjustAmount;
        }

        public PayOrderModel getOrderInfo() {
            return orderInfo;
        }
    }
}
