/*
 * Opens the today voice screen through ARouter, passing a boolean extra. It navigates only if the
 * main service module is registered.
 */
package app.navigation;

import app.provider.ModuleRegistry;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public final class VoiceNavigator {

    /**
     * 是否存在服务
     *
     * @return true：存在，false：不存在
     */
    private static boolean isServiceAvailable() {
        return ModuleRegistry.hasModule("/cn/app/service/main");
    }

    /**
     * 跳转到今日语音服务
     *
     * @param context   上下文
     * @param serviceEx 作为 ext_data_1 传入的附加参数
     */
    public static void launchTodayVoice(Context context, boolean serviceEx) {
        // If the module is missing, this returns silently, so callers get no sign that navigation
        // was skipped.
        if (!isServiceAvailable()) return;
        ARouter.getInstance().build("/cn/activity/todayvoice")
                .withBoolean("ext_data_1", serviceEx)
                .navigation(context);
    }
}
