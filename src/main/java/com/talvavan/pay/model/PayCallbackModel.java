package com.talvavan.pay.model;

import com.talvavan.pay.singlepay.MMCV3Pay;

/**
 * What the pay page knows at a callback: its params, the pay way, the order, the pay point and
 * the coupon in use.
 */
public class PayCallbackModel {

    private PayParams payParams;
    private MMCV3Pay.PayWay payWay;
    private PayOrderModel payOrderModel;
    private PayPointModel payPointModel;
    private CouponModel couponModel;

    public PayParams getPayParams() {
        return payParams;
    }

    public void setPayParams(PayParams payParams) {
        this.payParams = payParams;
    }

    public MMCV3Pay.PayWay getPayWay() {
        return payWay;
    }

    public void setPayWay(MMCV3Pay.PayWay payWay) {
        this.payWay = payWay;
    }

    public PayOrderModel getPayOrderModel() {
        return payOrderModel;
    }

    public void setPayOrderModel(PayOrderModel payOrderModel) {
        this.payOrderModel = payOrderModel;
    }

    public PayPointModel getPayPointModel() {
        return payPointModel;
    }

    public void setPayPointModel(PayPointModel payPointModel) {
        this.payPointModel = payPointModel;
    }

    public CouponModel getCouponModel() {
        return couponModel;
    }

    public void setCouponModel(CouponModel couponModel) {
        this.couponModel = couponModel;
    }

    /** The pay point's name. */
    public String getGoodName() {
        return payPointModel == null ? null : payPointModel.getName();
    }

    /** The pay point's price, 0 when there is none. */
    public float price() {
        return payPointModel == null || payPointModel.getAmount() == null ? 0 : payPointModel.getAmount();
    }

    /** The pay point's price before any reduction, 0 when there is none. */
    public float originPrice() {
        return payPointModel == null || payPointModel.getOriginAmount() == null ? 0 : payPointModel.getOriginAmount();
    }

    /** The price less what the coupon in use saves, never below 0. */
    public float getFinalPayPrice() {
        float save = couponModel == null ? 0 : couponModel.getSave();
        return Math.max(0, price() - save);
    }
}
