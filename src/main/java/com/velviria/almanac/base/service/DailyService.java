/*
 * On every start, whatever the intent holds, asks AlmanacNotifier to show the daily notification
 * with the Application context.
 */
package com.velviria.almanac.base.service;

import android.app.Application;
import android.content.Intent;

import app.almanac.notify.AlmanacNotifier;

public class DailyService extends AlcBaseIntentService {
    public DailyService() {
        super(DailyService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Application app = getApplication();
        AlmanacNotifier.showDaily(app);
    }
}
