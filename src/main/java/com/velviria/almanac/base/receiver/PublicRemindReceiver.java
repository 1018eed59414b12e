/*
 * Hands holiday and lunar reminder broadcasts to two JobIntentService queues. Null intents and
 * empty actions are dropped. Each queue gets a fresh Intent carrying only the action, so extras on
 * the broadcast are not passed on.
 */
package com.velviria.almanac.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velviria.almanac.base.service.LunarJobIntentService;
import com.velviria.almanac.base.service.PublicHolidayJobIntentService;

import oms.mmc.util.FloatTipCallback;

/**
 * 假期与农历提醒
 */
public class PublicRemindReceiver extends BroadcastReceiver implements FloatTipCallback {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        new StringBuilder().append("[PublicRemindReceiver] receive action=>> ").append(action);

        if (TextUtils.isEmpty(action)) {
            return;
        }

        // 交给JobIntentService处理
        PublicHolidayJobIntentService.enqueueWork(context, new Intent(action));
        LunarJobIntentService.enqueueWork(context, new Intent(action));
    }
}
