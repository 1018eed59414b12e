/*
 * Builds a "$Pay" analytics event. The chained builder records order id, pay price, pay way,
 * result, start way, goods name and custom properties as strings in an insertion-ordered map.
 * build() passes the map to the private constructor, which copies each entry with putContent and
 * then clears the builder's map.
 */
package app.analytics3;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics3.BaseEvent;

/**
 * 支付事件
 * */
public class PayEvent2 extends BaseEvent {

    private PayEvent2(LinkedHashMap<String, String> property) {
        setEventName("$Pay");
        for (Map.Entry<String, String> propertyEntry : property.entrySet()) {
            putContent(propertyEntry.getKey(), propertyEntry.getValue());
        }
        property.clear();
    }

    public static class PayEventBuilder {

        private LinkedHashMap<String, String> properties = new LinkedHashMap<>();

        public PayEventBuilder() {
        }

        public PayEventBuilder putOrderId(String orderId) {
            properties.put("$order_id", orderId);
            return this;
        }

        public PayEventBuilder putPayPrice(String payPrice) {
            properties.put("$pay_price", payPrice);
            return this;
        }

        public PayEventBuilder putPayWay(String payWay) {
            properties.put("$pay_way", payWay);
            return this;
        }

        /**
         * The boolean result is stored as "1" for true and "0" for false, because every property
         * value is a string.
         */
        public PayEventBuilder putPayResult(boolean result) {
            properties.put("$pay_result", result ? "1" : "0");
            return this;
        }

        /**
         * Null and "" both become "" under "$start_way".
         */
        public PayEventBuilder putStartAppWay(String startAppWay) {
            properties.put("$start_way", TextUtils.isEmpty(startAppWay) ? "" : startAppWay);
            return this;
        }

        public PayEventBuilder putGoodsName(String goodsName) {
            properties.put("$goods_name", goodsName);
            return this;
        }

        public PayEventBuilder putCustomProperty(String customKey, String customValue) {
            properties.put(customKey, customValue);
            return this;
        }

        public PayEvent2 build() {
            return new PayEvent2(properties);
        }
    }
}
