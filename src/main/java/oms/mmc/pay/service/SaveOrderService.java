package oms.mmc.pay.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import oms.mmc.util.LogUtil;

/**
 * Started with the main screen to save orders that are still waiting. Nothing in the app queues
 * such orders for it, so each start ends at once.
 */
public class SaveOrderService extends Service {

    public static void start(Context context) {
        try {
            context.startService(new Intent(context, SaveOrderService.class));
        } catch (RuntimeException e) {
            LogUtil.w("SaveOrderService", "not started", e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
