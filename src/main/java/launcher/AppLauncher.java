package launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.info.AppInfo;

/**
 * Opens another app named by an AppInfo, or tells that it still has to be downloaded.
 */
public class AppLauncher {

    /**
     * True when the app is not installed.
     */
    public static boolean needDown(Context context, AppInfo appInfo) {
        try {
            context.getPackageManager().getPackageInfo(appInfo.packname, 0);
            return false;
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            return true;
        }
    }

    public static void openApp(Context context, AppInfo appInfo) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(appInfo.packname);
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
