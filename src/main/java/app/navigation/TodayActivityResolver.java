/*
 * Returns the today Activity class by asking the CN app provider from the ModuleProviders
 * singleton.
 */
package app.navigation;

import app.provider.ModuleProviders;

import android.app.Activity;

public final class TodayActivityResolver {

    /**
     * 获取今日时运Activity
     *
     * @return 今日时运Activity
     */
    public static Class<? extends Activity> getTodayClass() {
        return ModuleProviders.getInstance().getCNAppProvider().getTodayClass();
    }
}
