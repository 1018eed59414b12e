package com.velviria.almanac.base.receiver;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;

import com.velviria.almanac.base.service.DailyService;
import com.velviria.almanac.util.res.AlmanacPreferences;

import app.almanac.notify.AlmanacNotifier;

/**
 * 每日提醒定时接受
 */
public class DailyReceiver extends AlcBaseReceiver {

    @Override
    protected boolean isEnabled(Context context) {
        return AlmanacPreferences.getNotifyDaily(context);
    }

    @Override
    @TargetApi(16)
    protected void handleAlarm(Context context, Intent intent) {
        try {
            context.startService(new Intent(context, DailyService.class));
        } catch (Exception e) {
            // The start was refused (e.g. a background start): the notice is posted here, as the
            // service would, so the push time the base class records is true.
            AlmanacNotifier.showDaily(context.getApplicationContext());
        }
    }
}
