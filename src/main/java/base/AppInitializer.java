package base;

import android.app.Application;

import app.adapt.AppContextHolder;

/**
 * Start-up of the base components: makes the application context reachable through
 * AppContextHolder.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init(Application application) {
        AppContextHolder.getInstance().setContext(application);
    }
}
