package resource;

import android.content.Context;
import android.content.res.Resources;

/**
 * Holds the context that resource lookups outside a screen (strings, colours, drawables by id) go
 * through. Set once at application start.
 */
public final class ResourceManager {
    private static Context sContext;

    private ResourceManager() {
    }

    /**
     * @param useApplicationContext true keeps the application context rather than the one given,
     *                              so that no screen is held.
     */
    public static void initialize(Context context, boolean useApplicationContext) {
        sContext = useApplicationContext ? context.getApplicationContext() : context;
    }

    /**
     * Null until initialize has run.
     */
    public static Context getContext() {
        return sContext;
    }

    public static Resources getResources() {
        return sContext.getResources();
    }
}
