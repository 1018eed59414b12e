package com.velviria.core.uit.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the UIT receivers: each received broadcast is handed to onAction with its action.
 */
public abstract class BaseUITReceiver extends BroadcastReceiver {

    protected abstract void onAction(Context context, String action);

    @Override
    public void onReceive(Context context, Intent intent) {
        onAction(context, intent.getAction());
    }
}
