/*
 * Holds request-code constants and opens the order screen by delegating to the user provider from
 * ModuleProviders.
 */
package calendar.facade;

import app.provider.ModuleProviders;

import android.content.Context;

public final class OrderLauncher {
    public static final int REQ_CALENDAR = 0X300;
    @Deprecated
    public static final int REQ_QUATATOR_CONTACT = 598;

    public static void launchOrder(Context context) {
        ModuleProviders.getInstance().getUserProvider().openOrderUI(context);
    }

}
