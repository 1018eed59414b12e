package util;

import android.content.Context;

import app.helper.LanguageHelper;
import app.adapt.AppContextHolder;

public class AppContext {
    private static AppContext instance = new AppContext();

    private Context context;

    private AppContext() {
    }

    public static AppContext me() {
        return instance;
    }

    /**
     * Falls back to the context held by AppContextHolder before init or after release. Both paths are wrapped by
     * LanguageHelper on every call.
     */
    public Context alc() {
        if (context == null) {
            return LanguageHelper.INSTANCE.attachBaseContext(AppContextHolder.getInstance().getContext());
        } else {
            return LanguageHelper.INSTANCE.attachBaseContext(context);
        }
    }

    public void init(Context context) {
        // Only the application context is kept, so no Activity is held by the singleton.
        this.context = context.getApplicationContext();
    }

    public void release() {
        context = null;
    }
}
