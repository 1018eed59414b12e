package elrizo.pay;

import android.app.Application;

/**
 * Application-wide settings of the charm pay screens: holds the application once FuPlugin is set up.
 */
public class LingjiSettings {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
