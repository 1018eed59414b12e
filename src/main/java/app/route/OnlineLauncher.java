/*
 * Opens online screens through ARouter with the given context. Each launcher first calls
 * isServiceModuleAvailable and returns without navigating when ModuleRegistry lacks the service
 * module path. The detail screen also receives extData under the "ext_data" key.
 */
package app.route;

import app.provider.ModuleRegistry;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public class OnlineLauncher {

    /**
     * Evaluated again on every launch call, not stored here.
     */
    private static boolean isServiceModuleAvailable() {
        return ModuleRegistry.hasModule("/gm/app/service/main");
    }

    /**
     * 打开在线测算详情
     */
    public static void launchOnLineCalravioDetail(final Context context, String extData) {
        if (!isServiceModuleAvailable()) return;
        ARouter
                .getInstance()
                .build("/online/act/detail")
                .withString("ext_data", extData)
                .navigation(context);
    }

    /**
     * 打开在线合婚
     */
    public static void launchOnLineHehun(final Context context) {
        if (!isServiceModuleAvailable()) return;
        ARouter
                .getInstance()
                .build("/online/act/hehun")
                .navigation(context);
    }

    /**
     * 打开在线用户页面
     *
     * @param context 上下文
     */
    public static void launchOnLineUserManager(final Context context) {
        if (!isServiceModuleAvailable()) return;
        ARouter
                .getInstance()
                .build("/online/act/onlineuser")
                .navigation(context);
    }
}
