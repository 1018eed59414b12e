package helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import oms.mmc.util.ReceiverRegistrar;

/**
 * Registers a receiver for the treasure pavilion's change broadcast, which the app sends when the
 * user logs in or the bought goods change. The caller unregisters it.
 */
public class CangBaoGeChangeRegistry {
    public static final String ACTION_CALLEREL_CHANGE = "mmc.callerel.action.change";

    private CangBaoGeChangeRegistry() {
    }

    public static void registCalleRelChange(Context context, BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_CALLEREL_CHANGE);
        ReceiverRegistrar.registerReceiver(context, receiver, filter);
    }
}
