/*
 * Builds a "$PayDetail" analytics event. The chained builder gathers goods name, order id, goods
 * price, goods amount, start way and custom properties as strings in an insertion-ordered map.
 * build() gives that map to the private constructor, which copies every entry into the event with
 * putContent and then clears it, so the builder holds nothing afterwards.
 */
package app.analytics3;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics3.BaseEvent;

/**
 * 支付详情事件
 * */
public class PayDetailEvent extends BaseEvent {
    private PayDetailEvent(LinkedHashMap<String, String> property) {
        setEventName("$PayDetail");
        for (Map.Entry<String, String> propertyEntry : property.entrySet()) {
            putContent(propertyEntry.getKey(), propertyEntry.getValue());
        }
        property.clear();
    }

    public static class PayDetailEventBuilder {

        private LinkedHashMap<String, String> properties = new LinkedHashMap<>();

        public PayDetailEventBuilder() {
        }

        public PayDetailEventBuilder putGoodsName(String goodsName) {
            properties.put("$goods_name", goodsName);
            return this;
        }

        public PayDetailEventBuilder putOrderId(String orderId) {
            properties.put("$order_id", orderId);
            return this;
        }

        public PayDetailEventBuilder putGoodsPrice(String orderPrice) {
            properties.put("$goods_price", orderPrice);
            return this;
        }

        public PayDetailEventBuilder putGoodsAmount(String orderAmount) {
            properties.put("$goods_amount", orderAmount);
            return this;
        }

        /**
         * Stores "" instead of null or an empty value, since TextUtils.isEmpty covers both. For
         * example, null becomes "" and "push" stays "push".
         */
        public PayDetailEventBuilder putStartAppWay(String startAppWay) {
            properties.put("$start_way", TextUtils.isEmpty(startAppWay) ? "" : startAppWay);
            return this;
        }

        public PayDetailEventBuilder putCustomProperty(String customKey, String customValue) {
            properties.put(customKey, customValue);
            return this;
        }

        public PayDetailEvent build() {
            return new PayDetailEvent(properties);
        }
    }
}
