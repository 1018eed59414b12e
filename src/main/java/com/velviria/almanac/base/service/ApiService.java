/*
 * Follows the IntentService pattern: each start is posted to a Handler, which calls
 * handleIntent(startId, intent) one message at a time in arrival order. Nothing here calls
 * stopSelf, and onDestroy does nothing, so subclasses decide when the service stops.
 */
package com.velviria.almanac.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import oms.mmc.util.FloatTipCallback;

/**
 * 仿照{@link android.app.IntentService}实现
 */
public abstract class ApiService extends Service implements FloatTipCallback {
    private volatile ServiceHandler handler;
    private boolean intentRedelivery;

    protected abstract void handleIntent(int startId, Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The handler uses the main looper, so handleIntent runs on the main thread, not on a
        // worker thread.
        handler = new ServiceHandler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart(Intent intent, int startId) {
        Message msg = handler.obtainMessage();
        msg.arg1 = startId;
        msg.obj = intent;
        handler.sendMessage(msg);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onStart(intent, startId);
        // Calling setIntentRedelivery(true) before a start asks the system to redeliver the intent
        // if the process is killed. Otherwise the service is not restarted.
        return intentRedelivery ? START_REDELIVER_INTENT : START_NOT_STICKY;
    }

    public void setIntentRedelivery(boolean enabled) {
        intentRedelivery = enabled;
    }

    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            handleIntent(msg.arg1, (Intent) msg.obj);
        }
    }

}
