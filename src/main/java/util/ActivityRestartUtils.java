/*
 * Restarts the app in place, and hides the soft keyboard for a context that must be an Activity.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

import nav.AppCleaner;
import oms.mmc.util.DateFormatUtils;

/**
 * <p>重启应用工具类</p>
 *
 */
public class ActivityRestartUtils {

    /** 重启应用 */
    public static void restartApp(Activity act) {
        // Clears the app-wide state held by AppCleaner before the current activity finishes, so
        // the relaunched task starts without it.
        AppCleaner.clearAll();
        AppCleaner.release(act);
        // Passing zero for both animations, here and after startActivity, suppresses the
        // transition so the restart looks seamless.
        act.overridePendingTransition(0, 0);
        act.finish();
        Intent intent = act.getBaseContext().getPackageManager().getLaunchIntentForPackage(act.getBaseContext().getPackageName());
        // On Honeycomb and later, CLEAR_TASK together with NEW_TASK starts the launcher activity
        // in a fresh task and drops the old back stack. On earlier versions there is no
        // CLEAR_TASK, so a restart broadcast is sent before the launch intent is started.
        if (DateFormatUtils.hasHoneycomb()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            act.startActivity(intent);
        } else {
            act.sendBroadcast(new Intent("oms.mmc.action_restart_application"));
            act.startActivity(intent);
        }
        act.overridePendingTransition(0, 0);
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context context) {
        try {
            InputMethodManager imanager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imanager.isActive()) {
                // The cast requires an Activity with a focused view. A plain Context, or no
                // current focus, throws here and ends up in the catch block.
                imanager.hideSoftInputFromWindow(((Activity) context).getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            // Any failure is swallowed, so callers never see an exception from this method.
            new StringBuilder().append("hide keyboard is error ==> ").append(e.toString());
        }
    }
}
