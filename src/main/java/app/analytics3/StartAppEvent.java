package app.analytics3;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics3.SdkConfigHolder;
import app.analytics3.SdkSettings;
import app.analytics3.DebugToast;
import app.analytics3.BaseEvent;

/**
 * "$StartApp" event. The enter way is stored under "$start_way".
 */
public class StartAppEvent extends BaseEvent {
    private StartAppEvent(LinkedHashMap<String, String> property) {
        setEventName("$StartApp");
        for (Map.Entry<String, String> propertyEntry : property.entrySet()) {
            putContent(propertyEntry.getKey(), propertyEntry.getValue());
        }
        // Empties the builder's map, so a second build() carries no earlier properties.
        property.clear();
    }

    public static class StartAppEventBuilder {

        private LinkedHashMap<String, String> properties = new LinkedHashMap<>();

        public StartAppEventBuilder() {
        }

        public StartAppEventBuilder putEnterWay(String enterWay) {
            // Null or empty becomes "", so the key is always present once set.
            properties.put("$start_way", TextUtils.isEmpty(enterWay) ? "" : enterWay);
            return this;
        }

        /**
         * A "$start_way" key here overwrites putEnterWay; the last put wins.
         */
        public StartAppEventBuilder putCustomProperty(String customKey, String customValue) {
            properties.put(customKey, customValue);
            return this;
        }

        public StartAppEvent build() {
            if (SdkConfigHolder.getConfig().getGlobalContext() != null) {
                if (SdkSettings.getSetting().isShowToast) {
                    // The toast text carries no property values.
                    DebugToast.getInstance().update("进入应用：");
                }
            }
            return new StartAppEvent(properties);
        }
    }
}
