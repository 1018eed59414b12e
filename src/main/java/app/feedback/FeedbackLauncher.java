/*
 * Opens the advice screen through ARouter, but only when the module registry reports the feedback
 * service path as present; otherwise it does nothing.
 */
package app.feedback;

import app.provider.ModuleRegistry;

import com.alibaba.android.arouter.launcher.ARouter;

public final class FeedbackLauncher {

    private static boolean isFeedbackModuleAvailable() {
        return ModuleRegistry.hasModule("/feedback/service/main");
    }

    public static void launchAdvise() {
        if (!isFeedbackModuleAvailable()) {
            return;
        }
        ARouter.getInstance()
                .build("/feedback/act/advice")
                .navigation();
    }
}
