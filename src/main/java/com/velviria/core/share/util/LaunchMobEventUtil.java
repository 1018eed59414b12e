/*
 * Reports launch-page analytics: each Event constant carries a fixed label, and onEvent sends that
 * label as the value of one shared event id through AnalyticsHelper, using the application
 * context.
 */
package com.velviria.core.share.util;

import android.content.Context;

import app.analytics.sdk.AnalyticsHelper;

public class LaunchMobEventUtil {

    public enum Event {
        SHOW_LAUNCH_IMAGE("展示启动图"),
        ONCLICK_LAUNCH_IMAGE("点击启动图"),
        SHOW_DIALOG_IMAGE("展示弹窗"),
        ONCLICK_DIALOG_IMAGE("点击弹窗");

        private String mMsg;

        Event(String msg) {
            this.mMsg = msg;
        }

        public String getMsg() {
            return mMsg;
        }
    }

    public static void onEvent(Context context, Event event) {
        AnalyticsHelper.onEvent(context.getApplicationContext(), "mmc_launch_page", event.getMsg());
    }
}
