/*
 * Builds a "$Regist" analytics event. The builder collects the registration way and custom string
 * properties, and build() passes them to the private constructor. That constructor copies each
 * entry into the event via putContent and then clears the builder's map. build() shows no toast.
 */
package app.analytics3;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics3.BaseEvent;

/**
 * 注册事件
 * */
public class RegistEvent extends BaseEvent {

    private RegistEvent(LinkedHashMap<String, String> property) {
        setEventName("$Regist");
        for (Map.Entry<String, String> propertyEntry : property.entrySet()) {
            putContent(propertyEntry.getKey(), propertyEntry.getValue());
        }
        property.clear();
    }

    public static class RegistEventBuilder {

        private LinkedHashMap<String, String> properties = new LinkedHashMap<>();

        public RegistEventBuilder() {
        }

        /**
         * The key is "$regist_way", not a key built from the method name.
         */
        public RegistEventBuilder putRegisterWay(String registerWay) {
            properties.put("$regist_way", registerWay);
            return this;
        }

        public RegistEventBuilder putCustomProperty(String customKey, String customValue) {
            properties.put(customKey, customValue);
            return this;
        }

        public RegistEvent build() {
            return new RegistEvent(properties);
        }
    }
}
