/*
 * Sends analytics events: the id-and-message overload hands them to EventTracker, while the
 * Context overloads keep only the text after a full-width colon, log the resulting id with LogUtil
 * and report it through AnalyticsHelper.
 */
package galmerio.util;

import android.content.Context;

import app.analytics.sdk.AnalyticsHelper;

import mmc.fortunetelling.pray.elraro.util.EventTracker;

import oms.mmc.util.LogUtil;

public class EventLogger {
    public static void setTag(Context context, String tag) {
    }

    public static void onEvent(String eventId, String msg){
        EventTracker.onEvent(eventId,msg);
    }

    public static void onEvent(Context context, String eventId, String msg) {
        if(eventId == null ||eventId.isEmpty()){
            return;
        }
        // With "home：tap" the split gives ["home", "tap"] and "tap" is sent; with more colons only
        // the second part survives.
        if(eventId.contains("：")){
            eventId = eventId.split("：", -1)[1];
        }
        LogUtil.e("日志","统计:"+eventId);
        AnalyticsHelper.onEvent(context, eventId,msg);
    }

    public static void onEvent(Context context, String eventId) {
        if(eventId.contains("：")){
            eventId = eventId.split("：", -1)[1];
        }
        LogUtil.e("日志","统计:"+eventId);
        AnalyticsHelper.onEvent(context, eventId);
    }


}
