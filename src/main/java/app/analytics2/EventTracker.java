/*
 * Forwards each analytics event to Umeng's MobclickAgent and to Firebase through
 * FireBaseEventUpload, and sends ad show and ad click events to Adjust. The keyed onEvent turns
 * its key into a tag with toTag and joins tag and value with an underscore for Firebase, so one
 * Umeng event with many values becomes many Firebase names.
 */
package app.analytics2;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.umeng.analytics.MobclickAgent;

import oms.mmc.gmad.ad.view.base.BaseAdInfo;
import oms.mmc.gmad.event.FireBaseEventUpload;
import oms.mmc.util.LogUtil;

/**
 * 统计工具类
 *
 */
public class EventTracker {
    /**
     * 反馈给firebase
     */
    private static void reportFirebase(Context context, String eventName) {
        if (eventName != null) {
            FireBaseEventUpload.INSTANCE.uploadEvent(context, eventName);
        }
    }

    private static String toTag(Object key) {
        String newTag = String.valueOf(key);
        // A Class key gives its simple name, so EventReporter.class becomes "EventReporter"
        // instead of the "class app.analytics2.EventReporter" text that String.valueOf produces.
        if (key instanceof Class) {
            newTag = ((Class) key).getSimpleName();
        }
        return newTag;
    }

    public static void onAdClickEvent(BaseAdInfo baseAdInfo) {
        AdjustEvent adjustEvent = new AdjustEvent("7clcko");
        adjustEvent.addCallbackParameter("AdType", baseAdInfo.getCurrentType() + "");
        Adjust.trackEvent(adjustEvent);
    }

    public static void onAdShowEvent(BaseAdInfo baseAdInfo) {
        AdjustEvent adjustEvent = new AdjustEvent("i8mhz6");
        adjustEvent.addCallbackParameter("AdType", baseAdInfo.getCurrentType() + "");
        Adjust.trackEvent(adjustEvent);
    }


    public static void onEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);

        reportFirebase(context, event);
    }

    public static void onNotifiClick(Context context) {
        EventTracker.onEvent(context, "status_click");
    }

    public static void onYueliOpen(Context context) {
        EventTracker.onEvent(context, "yueli");
    }

    public static void onYueliRichengEvent(Context context, String event) {
        EventTracker.onEvent(context, event);
    }

    public static void onEvent(Context context, Object key, String value) {
        MobclickAgent.onEvent(context, toTag(key), value);

        // Umeng keeps the key and the value apart, while Firebase only gets the joined name; for
        // example "weather_request" with "Beijing" becomes "weather_request_Beijing".
        reportFirebase(context, toTag(key) + "_" + value);
        LogUtil.v("[events] " + toTag(key) + " : " + value);
    }
}
