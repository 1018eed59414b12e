package app.analytics3;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** An analytics event: a name and its properties, in insertion order, sent by logConvertJson(). */
public class BaseEvent {

    private String eventName;

    private final LinkedHashMap<String, String> content = new LinkedHashMap<>();

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void putContent(String key, String value) {
        content.put(key, value);
    }

    public Map<String, String> getContentMap() {
        return content;
    }

    /** Sends the event with its properties as JSON. */
    public void logConvertJson() {
        EventStatistics.getInstance().track(eventName, new JSONObject(content));
    }
}
