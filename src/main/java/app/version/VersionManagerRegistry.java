/*
 * Maps string keys to VersionManager classes and builds a new instance on each lookup, attached to
 * the given context. Classes are registered through putVersionManager or the typed setters, and
 * the typed getters cast the result for three fixed keys. Nothing is cached, so two lookups never
 * share a listener or an order checker.
 */
package app.version;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class VersionManagerRegistry {
    public static final String MAIN_UI_VERSION_MANAGER_KEY = "main_ui_version_manager_key";
    public static final String PAY_VERSION_MANAGER_KEY = "pay_version_manager_key";
    /**
     * Has no typed getter or setter; use putVersionManager and getVersionManager with this key.
     */
    public static final String PAY_VERSION_MANAGER_KEY_WEB = "pay_version_manager_key_web";
    public static final String UI_VERSION_MANAGER_KEY = "ui_version_manager_key";
    /**
     * A later put under the same key replaces the earlier class.
     */
    Map<String, Class<? extends VersionManager>> versionManagers = new HashMap<String, Class<? extends VersionManager>>();

    public MainUIVersionManager getMainUIVersionManager(Activity activity) {
        // The cast throws ClassCastException if this key was filled through putVersionManager with
        // a class that is not a MainUIVersionManager.
        return (MainUIVersionManager) getVersionManager(activity, MAIN_UI_VERSION_MANAGER_KEY);
    }

    public PayVersionManager getPayVersionManager(Activity activity) {
        return (PayVersionManager) getVersionManager(activity, PAY_VERSION_MANAGER_KEY);
    }

    public UIVersionManager getUIVersionManager(Activity activity) {
        return (UIVersionManager) getVersionManager(activity, UI_VERSION_MANAGER_KEY);
    }

    /**
     * Returns null for an unregistered key or when reflection fails. attach is not inside the
     * catch, so a pay or main UI class given a non-Activity context throws
     * IllegalArgumentException from this call.
     */
    public VersionManager getVersionManager(Context context, String key) {
        Class<? extends VersionManager> cls = versionManagers.get(key);
        if (cls == null) {
            return null;
        }
        try {
            VersionManager mVersionManager = cls.newInstance();
            mVersionManager.attach(context);
            return mVersionManager;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void putVersionManager(String key, Class<? extends VersionManager> versionManager) {
        versionManagers.put(key, versionManager);
    }

    public void setMainUIVersionManager(Class<? extends MainUIVersionManager> mainUIVersionManager) {
        putVersionManager(MAIN_UI_VERSION_MANAGER_KEY, mainUIVersionManager);
    }

    public void setPayVersionManager(Class<? extends PayVersionManager> payVersionManager) {
        putVersionManager(PAY_VERSION_MANAGER_KEY, payVersionManager);
    }

    public void setUIVersionManager(Class<? extends UIVersionManager> UIVersionManager) {
        putVersionManager(UI_VERSION_MANAGER_KEY, UIVersionManager);
    }
}
