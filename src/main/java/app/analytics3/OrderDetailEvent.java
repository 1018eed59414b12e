/*
 * Builds a "$OrderDetail" analytics event. The chained builder stores goods name, order id, goods
 * price, goods amount, start way and custom entries as strings in an insertion-ordered map.
 * build() passes that map to the private constructor, which copies each entry into the event via
 * putContent and then clears it. No toast is shown.
 */
package app.analytics3;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics3.BaseEvent;

/**
 * 订单详情事件
 * */
public class OrderDetailEvent extends BaseEvent {
    private OrderDetailEvent(LinkedHashMap<String, String> property) {
        setEventName("$OrderDetail");
        for (Map.Entry<String, String> propertyEntry : property.entrySet()) {
            putContent(propertyEntry.getKey(), propertyEntry.getValue());
        }
        property.clear();
    }

    public static class OrderDetailEventBuilder {

        private LinkedHashMap<String, String> properties = new LinkedHashMap<>();

        public OrderDetailEventBuilder() {
        }

        public OrderDetailEventBuilder putGoodsName(String goodsName) {
            properties.put("$goods_name", goodsName);
            return this;
        }

        public OrderDetailEventBuilder putOrderId(String orderId) {
            properties.put("$order_id", orderId);
            return this;
        }

        public OrderDetailEventBuilder putGoodsPrice(String orderPrice) {
            properties.put("$goods_price", orderPrice);
            return this;
        }

        public OrderDetailEventBuilder putGoodsAmount(String orderAmount) {
            properties.put("$goods_amount", orderAmount);
            return this;
        }

        /**
         * TextUtils.isEmpty treats both null and "" as empty, so a null start way is stored as an
         * empty string rather than null. Any other value is kept as is.
         */
        public OrderDetailEventBuilder putStartAppWay(String startAppWay) {
            properties.put("$start_way", TextUtils.isEmpty(startAppWay) ? "" : startAppWay);
            return this;
        }

        public OrderDetailEventBuilder putCustomProperty(String customKey, String customValue) {
            properties.put(customKey, customValue);
            return this;
        }

        public OrderDetailEvent build() {
            return new OrderDetailEvent(properties);
        }
    }
}
