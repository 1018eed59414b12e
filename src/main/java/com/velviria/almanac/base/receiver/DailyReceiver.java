package com.velviria.almanac.base.receiver;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;

import com.velviria.almanac.base.service.DailyService;
import com.velviria.almanac.util.res.AlmanacPreferences;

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
            // A failure to start the service is swallowed, so the base class still records today's
            // push time.
            context.startService(new Intent(context, DailyService.class));
        } catch (Exception e) {
        }
    }
}
