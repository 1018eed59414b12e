package setting;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the settings screen through its route.
 */
public final class SettingLauncher {

    private SettingLauncher() {
    }

    public static void launchSetting() {
        ARouter.getInstance().build("/setting/act/main").navigation();
    }
}
