package util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.lang.reflect.Method;

/**
 * MIUI's own permission switches.
 */
public final class MiuiUtils {
    /** MIUI's app-op for adding shortcuts and widgets to the home screen. */
    private static final int OP_INSTALL_SHORTCUT = 10017;

    private MiuiUtils() {
    }

    /**
     * Mode of MIUI's home-screen shortcut switch: 0 (AppOpsManager.MODE_ALLOWED) when allowed, and
     * on any other system.
     */
    public static int checkOnMIUI(Context context) {
        if (!"xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return AppOpsManager.MODE_ALLOWED;
        }
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            return (int) method.invoke(manager, OP_INSTALL_SHORTCUT, Process.myUid(), context.getPackageName());
        } catch (Exception e) {
            return AppOpsManager.MODE_ALLOWED;
        }
    }
}
