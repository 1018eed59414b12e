/*
 * Builds a "$EditProfile" analytics event. The builder collects caller-chosen string properties,
 * and build() hands them to the private constructor, which copies each one into the event with
 * putContent and then clears the builder's map. build() shows no debug toast.
 */
package app.analytics3;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics3.BaseEvent;

/**
 * 编辑个人资料事件
 * */
public class EditProfileEvent extends BaseEvent {
    private EditProfileEvent(LinkedHashMap<String, String> property) {
        setEventName("$EditProfile");
        for (Map.Entry<String, String> propertyEntry : property.entrySet()) {
            putContent(propertyEntry.getKey(), propertyEntry.getValue());
        }
        property.clear();
    }

    public static class EditProfileEventBuilder {

        private LinkedHashMap<String, String> properties = new LinkedHashMap<>();

        public EditProfileEventBuilder() {
        }

        public EditProfileEventBuilder putCustomProperty(String customKey, String customValue) {
            properties.put(customKey, customValue);
            return this;
        }

        public EditProfileEvent build() {
            return new EditProfileEvent(properties);
        }
    }
}
