/*
 * Static helpers that send payment-module analytics events through the EventStatistics singleton:
 * page scan start and end, activity visits, clicks, coupon use, order creation and payment result.
 * Each method builds one event and logs it inside a try block, and any Exception is caught and
 * discarded, so a tracking failure never reaches the caller. Every method except collectPrize
 * first asks isTrackingDisabled. That method returns false, so all events are sent.
 */
package com.talvavan.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.analytics.sdk.AnalyticsHelper;
import app.device.AppUtils;
import com.talvavan.pay.model.CouponModel;
import app.analytics3.EventStatistics;

/**
 * 内部封装埋点相关逻辑。
 */
public class AnalyticsTracker {

    /**
     * Switch checked at the top of six of the seven methods. It returns false, so no event is
     * skipped.
     */
    private static boolean isTrackingDisabled() {
        return false;
    }

    public static void collectFragmentStart() {
        if(isTrackingDisabled()) return;
        try {
            // Uses the same fixed page name as collectFragmentEnd, so the start and end events
            // carry one label.
            EventStatistics.getInstance().addEventScanStart("支付页");
        } catch (Exception e) {
        }
    }

    public static void collectFragmentEnd() {
        if(isTrackingDisabled()) return;
        try {
            EventStatistics.getInstance().addEventScanEnd("支付页");
        } catch (Exception e) {
        }
    }

    public static void collectAct(Activity activity) {
        if(isTrackingDisabled()) return;
        try {
            EventStatistics.getInstance().addScanRecord(activity);
        } catch (Exception e) {
        }
    }

    public static void click(String elementName, String elementId) {
        if(isTrackingDisabled()) return;
        try {
            // The element name becomes the custom property key and the element id becomes its
            // value, under the fixed module name.
            EventStatistics.getInstance().addEventClick()
                    .putModuleName("支付模块")
                    .putCustomProperty(elementName, elementId)
                    .build().logConvertJson();
        } catch (Exception e) {
        }
    }

    /**
     * 记录优惠券使用事件
     */
    public static void collectPrize(Context context, CouponModel couponModel, String type) {
        // Sent without the disabled check. The coupon id is the code of the first module scope. A
        // null type, null scopes or an empty scope list throws, and the catch drops the whole
        // event. A type equal to "discount" maps to one label and any other type maps to the
        // other. The type argument is sent as coupon_amount.
        try {
            EventStatistics.getInstance().addEventCustom("CouponEmploy")
                    .putCustomProperty("coupon_id", couponModel.getModuleScopes().get(0).getModuleCode())
                    .putCustomProperty("coupon_name", couponModel.getName())
                    .putCustomProperty("coupon_type", couponModel.getType().equals("discount") ? "折扣券" : "满减券")
                    .putCustomProperty("coupon_amount", type)
                    .putCustomProperty("coupon_channel", AnalyticsHelper.getUmengChannel(context))
                    .putCustomProperty("coupon_source", "新手优惠券")
                    .build().logConvertJson();
        } catch (Exception e) {
        }
    }

    public static void collectOrder(String orderId, String goodsName, String orderPrice, String
            TYPE, CouponModel couponModel, String discountPrice) {
        if(isTrackingDisabled()) return;
        try {
            // An empty or null discountPrice is sent as an empty string, and a null couponModel
            // gives an empty coupon id. A non-null couponModel with no module scopes throws, and
            // the event is lost.
            EventStatistics.getInstance().addEventOrder()
                    .putOrderId(orderId)
                    .putGoodsName(goodsName)
                    .putOrderPrice(orderPrice)
                    .putStartAppWay(AppUtils.channelName)
                    .putCustomProperty("$module", TYPE)
                    .putCustomProperty("$coupon_amount", TextUtils.isEmpty(discountPrice) ? "" : discountPrice)
                    .putCustomProperty("$coupon_id", couponModel != null ? couponModel.getModuleScopes().get(0).getModuleCode() : "")
                    .build().logConvertJson();

        } catch (Exception e) {
        }
    }

    public static void collectPay(String orderId, String goodsName, String orderPrice, String
            WAY, boolean result,String TYPE,CouponModel couponModel,String discountPrice) {
        if(isTrackingDisabled()) return;
        try {
            // Same coupon and discount handling as collectOrder, plus the payment way and the
            // boolean result. orderPrice is sent as the paid price.
            EventStatistics.getInstance().addEventPay()
                    .putOrderId(orderId)
                    .putGoodsName(goodsName)
                    .putPayPrice(orderPrice)
                    .putPayWay(WAY)
                    .putStartAppWay(AppUtils.channelName)
                    .putPayResult(result)
                    .putCustomProperty("$module", TYPE)
                    .putCustomProperty("$coupon_amount", TextUtils.isEmpty(discountPrice) ? "" : discountPrice)
                    .putCustomProperty("$coupon_id", couponModel != null ? couponModel.getModuleScopes().get(0).getModuleCode() : "")
                    .build().logConvertJson();
        } catch (Exception e) {

        }
    }
}
