/*
 * Builds a "$Order" analytics event. The chained builder stores goods name, order id, order price,
 * start way and custom entries as strings in an insertion-ordered map. build() hands the map to
 * the private constructor, which copies each entry via putContent and then clears the builder's
 * map. No toast is shown.
 */
package app.analytics3;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics3.BaseEvent;

/**
 * 下单流程事件
 * */
public class OrderEvent extends BaseEvent {
    private OrderEvent(LinkedHashMap<String, String> property) {
        setEventName("$Order");
        for (Map.Entry<String, String> propertyEntry : property.entrySet()) {
            putContent(propertyEntry.getKey(), propertyEntry.getValue());
        }
        property.clear();
    }

    public static class OrderEventBuilder {

        private LinkedHashMap<String, String> properties = new LinkedHashMap<>();

        public OrderEventBuilder() {
        }

        public OrderEventBuilder putGoodsName(String goodsName) {
            properties.put("$goods_name", goodsName);
            return this;
        }

        public OrderEventBuilder putOrderId(String orderId) {
            properties.put("$order_id", orderId);
            return this;
        }

        public OrderEventBuilder putOrderPrice(String orderPrice) {
            properties.put("$order_price", orderPrice);
            return this;
        }

        /**
         * A null or empty start way is normalised to "", so the "$start_way" key never maps to
         * null from this method.
         */
        public OrderEventBuilder putStartAppWay(String startAppWay) {
            properties.put("$start_way", TextUtils.isEmpty(startAppWay) ? "" : startAppWay);
            return this;
        }

        public OrderEventBuilder putCustomProperty(String customKey, String customValue) {
            properties.put(customKey, customValue);
            return this;
        }

        public OrderEvent build() {
            return new OrderEvent(properties);
        }
    }
}
