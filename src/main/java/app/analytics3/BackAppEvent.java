/*
 * Builds a "$BackApp" analytics event. The nested builder collects string properties in insertion
 * order, and build() passes that map to the private constructor, which copies each entry into the
 * event through putContent and then clears the map. When a global context is configured and the
 * toast setting is on, build() first shows a debug toast carrying the "$title" property.
 */
package app.analytics3;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics3.SdkConfigHolder;
import app.analytics3.SdkSettings;
import app.analytics3.DebugToast;
import app.analytics3.BaseEvent;

public class BackAppEvent extends BaseEvent {

    private BackAppEvent(LinkedHashMap<String, String> property) {
        setEventName("$BackApp");
        for (Map.Entry<String, String> propertyEntry : property.entrySet()) {
            putContent(propertyEntry.getKey(), propertyEntry.getValue());
        }
        // This is the builder's own map, so clearing it means a builder reused after build()
        // starts with no properties.
        property.clear();
    }

    public static class BackAppEventBuilder {

        private LinkedHashMap<String, String> properties = new LinkedHashMap<>();

        public BackAppEventBuilder() {
        }

        public BackAppEventBuilder putPageTitle(String title) {
            properties.put("$title", title);
            return this;
        }

        public BackAppEventBuilder putPageUrl(String url) {
            properties.put("$url", url);
            return this;
        }

        public BackAppEventBuilder putCustomProperty(String customKey, String customValue) {
            properties.put(customKey, customValue);
            return this;
        }

        public BackAppEvent build() {
            if (SdkConfigHolder.getConfig().getGlobalContext() != null) {
                if (SdkSettings.getSetting().isShowToast) {
                    DebugToast.getInstance().update("进入后台：" + properties.get("$title"));
                }
            }
            return new BackAppEvent(properties);
        }
    }
}
