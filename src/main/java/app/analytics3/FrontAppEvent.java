/*
 * Builds a "$FrontApp" analytics event from caller-chosen string properties. build() passes the
 * builder's map to the private constructor, which copies each entry with putContent and clears the
 * map. When a global context exists and toasts are enabled, build() first shows a fixed debug
 * toast that includes no property value.
 */
package app.analytics3;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics3.SdkConfigHolder;
import app.analytics3.SdkSettings;
import app.analytics3.DebugToast;
import app.analytics3.BaseEvent;

public class FrontAppEvent extends BaseEvent {

    private FrontAppEvent(LinkedHashMap<String, String> property) {
        setEventName("$FrontApp");
        for (Map.Entry<String, String> propertyEntry : property.entrySet()) {
            putContent(propertyEntry.getKey(), propertyEntry.getValue());
        }
        // Empties the builder's map, because it is the same object the builder holds.
        property.clear();
    }

    public static class FrontAppEventBuilder {

        private LinkedHashMap<String, String> properties = new LinkedHashMap<>();

        public FrontAppEventBuilder() {
        }

        public FrontAppEventBuilder putCustomProperty(String customKey, String customValue) {
            properties.put(customKey, customValue);
            return this;
        }

        public FrontAppEvent build() {
            if (SdkConfigHolder.getConfig().getGlobalContext() != null) {
                if (SdkSettings.getSetting().isShowToast) {
                    DebugToast.getInstance().update("进入前台：");
                }
            }
            return new FrontAppEvent(properties);
        }
    }
}
