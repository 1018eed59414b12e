/*
 * An IntentService that, on each start, sends an update broadcast to any listener and then sends
 * the same action directly to each receiver class set through setClassNames. update builds and
 * starts the intent. onHandleIntent runs on the IntentService worker thread, one intent at a time.
 * mClassNames is static state shared with callers, so it must be set before an update for the
 * targeted sends to happen; if it is unset or empty, only the general broadcast goes out.
 */
package com.velviria.core.uit.service;

import android.app.IntentService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import mc.Companion;
import oms.mmc.util.Logger;

/**
 * UIT服务类
 *
 */
public class UITService extends IntentService {

    /**
     * Receiver class names that ComponentName pairs with the calling context's package.
     */
    public static String[] mClassNames;

    public static void setClassNames(String[] classNames) {
        mClassNames = classNames;
        if (Companion.DEBUG) {
            Logger.d("[UIT] UITService classNames=>> " + classNames.toString());
        }
    }

    public static void update(Context context) {
        if (Companion.DEBUG) {
            Logger.d("[UIT] UITService start update");
        }
        // startService can throw, for example when the app is in the background on Android O and
        // later. The exception is printed and swallowed so that callers such as the receiver carry
        // on.
        try {
            Intent intent = new Intent("com.velviria.action.ACTION_UPDATE_IN_TIMES");
            intent.setClass(context, UITService.class);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public UITService() {
        super(UITService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (Companion.DEBUG) {
                Logger.d("[UIT] UITService received action=>> " + action);
            }
            final Context context = getBaseContext();
            // The broadcast is implicit, so it reaches every receiver registered for this action.
            Intent localIntent = new Intent("com.velviria.action.ACTION_UPDATE_IN_TIMES");
            context.sendBroadcast(localIntent);
            String[] classNames = mClassNames;
            // An empty array skips the targeted sends just as null does.
            if (classNames != null && classNames.length > 0) {
                // 通知类
                notifyClasses(context);
            }
        }
    }

    protected void notifyClasses(Context context) {
        // Rereads the static field, so a subclass calling this directly still gets the null check
        // and then returns without sending.
        String[] classNames = mClassNames;
        if (classNames == null) {
            return;
        }
        for (int i = 0; i < classNames.length; i++) {
            Intent broadcastIntent = new Intent("com.velviria.action.ACTION_UPDATE_IN_TIMES");
            // Each explicit intent names one class, so it goes to that component only, in addition
            // to the implicit broadcast above.
            ComponentName name = new ComponentName(context, classNames[i]);
            broadcastIntent.setComponent(name);
            context.sendBroadcast(broadcastIntent);
            if (Companion.DEBUG) {
                Logger.d("[UIT] UITService received classNames=>> " + classNames[i]);
            }
        }
    }

}
