/*
 * Reacts to time-tick and screen-on broadcasts by asking UITService to run an update, while
 * dropping matches that come within 100 ms of the previous one. onReceive matches the action
 * case-insensitively against the actions list and reads the last match time from shared
 * preferences. It then calls onAction, which starts the service, and stores the new time.
 * Broadcasts without an action go to the parent class instead.
 */
package com.velviria.core.uit.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velviria.core.uit.service.UITService;

import mc.Companion;
import oms.mmc.util.Logger;

/**
 * 本地接收器，动态注册
 *
 */
public class DynamicReceiver extends BaseUITReceiver {

    // 需要监听的Action
    private static final String[] actions = new String[]{
            Intent.ACTION_TIME_TICK, Intent.ACTION_SCREEN_ON
    };

    @Override
    protected void onAction(Context context, String action) {
        // Every accepted action leads to the same service start; the action value itself is not
        // used.
        UITService.update(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null or empty action goes to the parent's handling and is never throttled or counted.
        if (TextUtils.isEmpty(action)) {
            super.onReceive(context, intent);
        } else {
            for (String item : actions) {
                if (item.equalsIgnoreCase(action)) {
                    long curTimes = System.currentTimeMillis();
                    long lastTimes = getLastTimes(context);
                    // A stored 0 means nothing has been recorded yet, so the first match always
                    // fires. Example: matches at 1000, 1050 and 1120 ms fire only at 1000.
                    if (lastTimes == 0 || (curTimes - lastTimes) >= 100) {
                        if (Companion.DEBUG) {
                            Logger.d("[UIT] DynamicReceiver receive action=>> " + action);
                        }
                        onAction(context, action);
                    }
                    // The time is saved even when the event was skipped, so gaps are measured from
                    // the last arrival: in the example, 1120 - 1050 = 70 is still under 100.
                    saveLastTimes(context, curTimes);
                    break;
                }
            }
        }
    }

    private long getLastTimes(Context context) {
        SharedPreferences preferences = getPreferences(context);
        return preferences.getLong("last_times", 0);
    }

    private void saveLastTimes(Context context, long times) {
        SharedPreferences preferences = getPreferences(context);
        preferences.edit().putLong("last_times", times).apply();
    }

    private SharedPreferences getPreferences(Context context) {

        // MODE_MULTI_PROCESS makes the framework reload the file when another process may have
        // written the timestamp.
        return context.getSharedPreferences("mmc_uit", Context.MODE_MULTI_PROCESS);
    }

}
