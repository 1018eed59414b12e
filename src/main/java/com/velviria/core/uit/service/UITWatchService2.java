/*
 * Mirrors UITWatchService: each start requests a UITService update and returns START_STICKY. On
 * devices below Android O, its destruction starts UITWatchService again.
 */
package com.velviria.core.uit.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import mc.Companion;
import oms.mmc.util.Logger;

public class UITWatchService2 extends Service {

    public static void start(Context context) {
        if (Companion.DEBUG) {
            Logger.d("[UIT] UITWatchService2 start");
        }
        // Unlike UITWatchService.start, this call is not wrapped in try/catch, so an exception
        // from startService reaches the caller.
        context.startService(new Intent(context, UITWatchService2.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Companion.DEBUG) {
            Logger.d("[UIT] WatchService2 stated..");
        }
        UITService.update(getApplicationContext());
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (Companion.DEBUG) {
            Logger.d("[UIT] WatchService2 destroyed..");
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Context context = getApplicationContext();
            // Starts the other service directly instead of through UITWatchService.start, so that
            // method's debug log and exception handling are bypassed.
            context.startService(new Intent(context, UITWatchService.class));
        }
        super.onDestroy();
    }
}
