/*
 * Builds a "$Scan" analytics event that reports through a named timer. The builder's eventName
 * field, set only by its one-argument constructor, becomes the event's timerName, while the event
 * name itself is always "$Scan". build() may show a "$title" debug toast, then passes properties
 * and timer name to the private constructor, which copies each property via putContent and clears
 * the builder's map. logConvertJson wraps the content map in a JSONObject and passes timer name,
 * event name and properties to EventStatistics.trackTimerEnd.
 */
package app.analytics3;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.analytics3.SdkConfigHolder;
import app.analytics3.SdkSettings;
import app.analytics3.EventStatistics;
import app.analytics3.DebugToast;
import app.analytics3.BaseEvent;

public class ScanEvent extends BaseEvent {
    private String timerName;

    /**
     * timerName is null when the builder was created with the no-argument constructor, because
     * that constructor leaves eventName unset.
     */
    @Override
    public void logConvertJson() {
        JSONObject properties = new JSONObject(getContentMap());
        EventStatistics.getInstance().trackTimerEnd(timerName, getEventName(), properties);
    }

    private ScanEvent(LinkedHashMap<String, String> property, String timerName) {
        this.timerName = timerName;
        setEventName("$Scan");
        for (Map.Entry<String, String> propertyEntry : property.entrySet()) {
            putContent(propertyEntry.getKey(), propertyEntry.getValue());
        }
        property.clear();
    }

    public static class ScanEventBuilder {
        private LinkedHashMap<String, String> properties;
        private String eventName;

        public ScanEventBuilder(String eventName) {
            this.eventName = eventName;
            properties = new LinkedHashMap<>();
        }

        public ScanEventBuilder() {
            properties = new LinkedHashMap<>();
        }

        public ScanEventBuilder putScanPageTitle(String title) {
            properties.put("$title", title);
            return this;
        }

        public ScanEventBuilder putScanPageUrl(String url) {
            properties.put("$url", url);
            return this;
        }

        public ScanEventBuilder putCustomProperty(String customKey, String customValue) {
            properties.put(customKey, customValue);
            return this;
        }

        public ScanEvent build() {
            if (SdkConfigHolder.getConfig().getGlobalContext() != null) {
                if (SdkSettings.getSetting().isShowToast) {
                    DebugToast.getInstance().update("浏览事件：" + properties.get("$title"));
                }
            }
            return new ScanEvent(properties, eventName);
        }
    }
}
