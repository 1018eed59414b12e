package com.velviria.almanac.base.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tells whether a desktop popup may show now: only when no app but the home screen is in front.
 */
public final class ForegroundUtil {

    private ForegroundUtil() {
    }

    /** False when a process that the system lets us see, other than a launcher's, is in the foreground. */
    public static boolean allowShownow(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        Set<String> homes = homePackages(context);
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && !homes.contains(info.processName)) {
                return false;
            }
        }
        return true;
    }

    private static Set<String> homePackages(Context context) {
        Set<String> homes = new HashSet<>();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(home, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : infos) {
            homes.add(info.activityInfo.packageName);
        }
        return homes;
    }
}
