/*
 * Builds a "$Click" analytics event from string properties gathered by a chained builder. build()
 * hands the builder's insertion-ordered map to the private constructor, which copies every entry
 * into the event via putContent and then empties the map. Before building, a debug toast naming
 * the "$module" value appears when a global context exists and toasts are enabled.
 */
package app.analytics3;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics3.SdkConfigHolder;
import app.analytics3.SdkSettings;
import app.analytics3.DebugToast;
import app.analytics3.BaseEvent;

public class ClickEvent extends BaseEvent {

    private ClickEvent(LinkedHashMap<String, String> property) {
        setEventName("$Click");
        for (Map.Entry<String, String> propertyEntry : property.entrySet()) {
            putContent(propertyEntry.getKey(), propertyEntry.getValue());
        }
        property.clear();
    }

    public static class ClickEventBuilder {

        private LinkedHashMap<String, String> properties = new LinkedHashMap<>();

        public ClickEventBuilder() {
        }

        public ClickEventBuilder putModuleName(String moduleName) {
            properties.put("$module", moduleName);
            return this;
        }

        public ClickEventBuilder putTitle(String title) {
            properties.put("$title", title);
            return this;
        }

        public ClickEventBuilder putUrl(String url) {
            properties.put("$url", url);
            return this;
        }

        public ClickEventBuilder putCustomProperty(String customKey, String customValue) {
            properties.put(customKey, customValue);
            return this;
        }

        /**
         * This single-argument overload stores its value under the fixed key "$platform_data"
         * rather than under a key chosen by the caller.
         */
        public ClickEventBuilder putCustomProperty(String item) {
            properties.put("$platform_data", item);
            return this;
        }

        /**
         * Copies each entry of the given map, so keys already set, such as "$title" or "$module",
         * are overwritten by the map's values.
         */
        public ClickEventBuilder putCustomProperty(HashMap<String, String> map) {
            for (String s : map.keySet()) {
                properties.put(s, map.get(s));
            }
            return this;
        }

        public ClickEvent build() {
            if (SdkConfigHolder.getConfig().getGlobalContext() != null) {
                if (SdkSettings.getSetting().isShowToast) {
                    DebugToast.getInstance().update("点击事件：" + properties.get("$module"));
                }
            }
            return new ClickEvent(properties);
        }
    }
}
