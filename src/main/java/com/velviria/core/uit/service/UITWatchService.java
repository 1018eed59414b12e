/*
 * A sticky started service whose every start triggers a UITService update. On devices below
 * Android O, destroying it starts UITWatchService2, which restarts this service when it is
 * destroyed in turn, so the pair keep each other running.
 */
package com.velviria.core.uit.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import mc.Companion;
import oms.mmc.util.Logger;

/**
 * 检测服务，启动时触发更新，销毁时重新提起服务
 *
 */
public class UITWatchService extends Service {

    public static void start(Context context) {
        if (Companion.DEBUG) {
            Logger.d("[UIT] UITWatchService start");
        }
        try {
            Intent it = new Intent();
            it.setClass(context, UITWatchService.class);
            context.startService(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent, so the action falls back to an empty string for
        // the log.
        String action = intent == null ? "" : intent.getAction();
        if (Companion.DEBUG) {
            Logger.d("[UIT] WatchService stated, action=" + action);
        }
        UITService.update(getApplicationContext());
        // START_STICKY asks the system to recreate the service after its process is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (Companion.DEBUG) {
            Logger.d("[UIT] WatchService destroyed..");
        }
        // The restart runs only below API 26, where background service starts are not yet
        // restricted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Context context = getApplicationContext();
            UITWatchService2.start(context);
        }
        super.onDestroy();
    }
}
