/*
 * Sends analytics events through AnalyticsHelper with the application taken from the FuPlugin
 * singleton, skipping empty event names and splitting a legacy "label：event" form on the
 * full-width colon.
 */
package oms.mmc.app.utils;

import android.text.TextUtils;

import app.analytics.sdk.AnalyticsHelper;
import oms.mmc.fu.FuPlugin;

public class EventReporter {

    public static void onEvent(String event, String label) {
        if (TextUtils.isEmpty(event)) {
            return;
        }

        // 兼容旧的统计代码，如果出现全角冒号，那么事件名取冒号后面的部分。
        if (event.contains("：")) {
            // Only the segment between the first and second colon becomes the event, and with
            // limit -1 a trailing colon gives an empty event.
            String[] splitStr = event.split("：", -1);
            event = splitStr[1];
        }
        String msg = "统计:" + event;

        AnalyticsHelper.onEvent(FuPlugin.getInstance().getApplication(), event, label);
    }

    public static void onEvent(String event) {
        if (TextUtils.isEmpty(event)) {
            return;
        }

        String label = null;
        // 兼容旧的统计代码，如果出现全角冒号，那么事件名取冒号后面的部分，标签取前面的部分。
        if (event.contains("：")) {
            // Example: "home：share" gives event "share" and label "home"; with no colon the label
            // stays null.
            String[] splitStr = event.split("：", -1);
            event = splitStr[1];
            label = splitStr[0];
        }
        String msg = "统计:" + event;

        AnalyticsHelper.onEvent(FuPlugin.getInstance().getApplication(), event, label);

    }
}
