/*
 * Builds a "$Logout" analytics event from caller-chosen string properties. build() hands the
 * builder's insertion-ordered map to the private constructor, which copies every entry into the
 * event with putContent and then clears the map, leaving the builder empty for reuse. build()
 * shows no debug toast.
 */
package app.analytics3;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics3.BaseEvent;

/**
 * 登出事件
 * */
public class LogoutEvent extends BaseEvent {

    private LogoutEvent(LinkedHashMap<String, String> property) {
        setEventName("$Logout");
        for (Map.Entry<String, String> propertyEntry : property.entrySet()) {
            putContent(propertyEntry.getKey(), propertyEntry.getValue());
        }
        property.clear();
    }

    public static class LogoutEventBuilder {

        private LinkedHashMap<String, String> properties = new LinkedHashMap<>();

        public LogoutEventBuilder() {
        }

        public LogoutEventBuilder putCustomProperty(String customKey, String customValue) {
            properties.put(customKey, customValue);
            return this;
        }

        public LogoutEvent build() {
            return new LogoutEvent(properties);
        }
    }
}
