/*
 * Re-enables each of the app's receivers whose enabled setting is explicitly disabled, and leaves
 * the process running.
 */
package app.sound;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Turns the app's broadcast receivers back on (a widget provider calls this when its first
 * instance is placed).
 */
public final class ReceiverHelper {

    private ReceiverHelper() {
    }

    public static void enableAllReceiver(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // MATCH_DISABLED_COMPONENTS is what makes disabled receivers appear in the list at
            // all.
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS | PackageManager.MATCH_DISABLED_COMPONENTS);
            // Null when the manifest declares no receivers.
            if (info.receivers == null) {
                return;
            }
            for (ActivityInfo receiver : info.receivers) {
                ComponentName name = new ComponentName(context, receiver.name);
                // Only an explicit disabled state is changed; receivers in their default state
                // keep it.
                if (pm.getComponentEnabledSetting(name) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                    // DONT_KILL_APP keeps the app's process alive when the state changes.
                    pm.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
