package app.analytics3;

import android.content.Context;

import com.velviria.almanac.utils.Utils;

/** The analytics settings that the events read: the application context. */
public class SdkConfigHolder {

    private static final SdkConfigHolder CONFIG = new SdkConfigHolder();

    public static SdkConfigHolder getConfig() {
        return CONFIG;
    }

    public Context getGlobalContext() {
        return Utils.getApp();
    }
}
