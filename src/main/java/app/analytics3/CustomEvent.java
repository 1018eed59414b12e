/*
 * Builds an analytics event whose name is supplied by the caller rather than fixed. The builder
 * stores the name and an insertion-ordered property map, and build() passes both to the private
 * constructor, which sets the name, copies each property via putContent and clears the builder's
 * map. When a global context exists and toasts are enabled, a debug toast showing the event name
 * appears first.
 */
package app.analytics3;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics3.SdkConfigHolder;
import app.analytics3.SdkSettings;
import app.analytics3.DebugToast;
import app.analytics3.BaseEvent;

public class CustomEvent extends BaseEvent {

    private CustomEvent(LinkedHashMap<String, String> property, String eventName) {
        setEventName(eventName);
        for (Map.Entry<String, String> propertyEntry : property.entrySet()) {
            putContent(propertyEntry.getKey(), propertyEntry.getValue());
        }
        property.clear();
    }

    public static class CustomEventBuilder {
        private LinkedHashMap<String, String> properties;
        private String eventName;

        public CustomEventBuilder(String eventName) {
            this.eventName = eventName;
            properties = new LinkedHashMap<>();
        }

        public CustomEventBuilder putCustomProperty(String customKey, String customValue) {
            properties.put(customKey, customValue);
            return this;
        }

        public CustomEvent build() {
            if (SdkConfigHolder.getConfig().getGlobalContext() != null) {
                if (SdkSettings.getSetting().isShowToast) {
                    DebugToast.getInstance().update("自定义事件：" + eventName);
                }
            }
            return new CustomEvent(properties, eventName);
        }
    }
}
