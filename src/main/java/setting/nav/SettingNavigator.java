/*
 * Opens the settings screens. The about, advice, main settings and system message pages are
 * reached through ARouter paths, while launchSetting hands off to the setting provider's mode
 * settings UI.
 */
package setting.nav;

import app.provider.ModuleProviders;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 导航器
 */

public final class SettingNavigator {

    /**
     * 关于我们
     */
    public static void launchAbout() {
        ARouter.getInstance().build("/setting/act/about").navigation();
    }

    /**
     * 意见反馈
     */
    public static void launchAdvise() {
        ARouter.getInstance().build("/setting/act/advice").navigation();
    }

    /**
     * 系统设置
     */
    public static void launchSettings(Activity activity) {
        ARouter.getInstance().build("/setting/act/main").navigation();
    }

    /**
     * 查看消息
     */
    public static void launchMessage(Activity activity) {
        ARouter.getInstance().build("/setting/act/systemmessage").navigation();
    }


    public static void launchSetting(Context context) {
        // The "setting" string is passed to the provider, which decides what to open.
        ModuleProviders.getInstance().getSettingProvider().openModeSettingUI(context, "setting");
    }



}
