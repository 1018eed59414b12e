/*
 * Builds a "$EndApp" analytics event from page title, url and custom string properties collected
 * by a chained builder. build() passes the builder's map to the private constructor, which copies
 * each entry via putContent and clears the map. When a global context exists and toasts are
 * enabled, a debug toast with the "$title" value is shown first.
 */
package app.analytics3;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics3.SdkConfigHolder;
import app.analytics3.SdkSettings;
import app.analytics3.DebugToast;
import app.analytics3.BaseEvent;

public class EndAppEvent extends BaseEvent {

    private EndAppEvent(LinkedHashMap<String, String> property) {
        setEventName("$EndApp");
        for (Map.Entry<String, String> propertyEntry : property.entrySet()) {
            putContent(propertyEntry.getKey(), propertyEntry.getValue());
        }
        // The map is the builder's own field, so this empties the builder as well. A second
        // build() therefore yields an event with no properties, and its toast text ends in "null".
        property.clear();
    }

    public static class EndAppEventBuilder {

        private LinkedHashMap<String, String> properties = new LinkedHashMap<>();

        public EndAppEventBuilder() {
        }

        public EndAppEventBuilder putPageTitle(String title) {
            properties.put("$title", title);
            return this;
        }

        public EndAppEventBuilder putPageUrl(String url) {
            properties.put("$url", url);
            return this;
        }

        public EndAppEventBuilder putCustomProperty(String customKey, String customValue) {
            properties.put(customKey, customValue);
            return this;
        }

        public EndAppEvent build() {
            if (SdkConfigHolder.getConfig().getGlobalContext() != null) {
                if (SdkSettings.getSetting().isShowToast) {
                    DebugToast.getInstance().update("退出应用：" + properties.get("$title"));
                }
            }
            return new EndAppEvent(properties);
        }
    }
}
