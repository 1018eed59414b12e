/*
 * Builds a "$Login" analytics event. The builder collects the login way and custom string
 * properties, and build() passes them to the private constructor. That constructor copies each
 * entry into the event with putContent and then clears the builder's map. build() shows no toast.
 */
package app.analytics3;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics3.BaseEvent;

/**
 * 登录事件
 * */
public class LoginEvent2 extends BaseEvent {

    private LoginEvent2(LinkedHashMap<String, String> property) {
        setEventName("$Login");
        for (Map.Entry<String, String> propertyEntry : property.entrySet()) {
            putContent(propertyEntry.getKey(), propertyEntry.getValue());
        }
        property.clear();
    }

    public static class LoginEventBuilder {

        private LinkedHashMap<String, String> properties = new LinkedHashMap<>();

        public LoginEventBuilder() {
        }

        /**
         * Stores the login method under "$login_way". A later putCustomProperty call with that key
         * replaces it.
         */
        public LoginEventBuilder putLoginWay(String loginWay) {
            properties.put("$login_way", loginWay);
            return this;
        }

        public LoginEventBuilder putCustomProperty(String customKey, String customValue) {
            properties.put(customKey, customValue);
            return this;
        }

        public LoginEvent2 build() {
            return new LoginEvent2(properties);
        }
    }
}
