/*
 * Keeps two log strings in the private "dataPickCache" SharedPreferences file through a lazily
 * created singleton: one under logStr for logs awaiting upload and one under logStrCache. Saves
 * overwrite rather than append, and cleaning stores an empty string, which the getters also return
 * for missing keys.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics3.SdkConfigHolder;

public class LogPrefs {
    private SharedPreferences prefs;
    private volatile static LogPrefs instance;

    private LogPrefs() {
        prefs = SdkConfigHolder.getConfig().getGlobalContext().getSharedPreferences("dataPickCache", Context.MODE_PRIVATE);
    }

    public void saveLogString(String logStr) {
        prefs.edit().putString("logStr", logStr).apply();
    }

    public String getWantToUploadLogString() {
        return prefs.getString("logStr", "");
    }

    /**
     * Writes an empty string rather than removing the key, so getWantToUploadLogString then
     * returns the same as if nothing had been saved.
     */
    public void cleanLogString() {
        prefs.edit().putString("logStr", "").apply();
    }

    public static LogPrefs getManager() {
        if (instance == null) {
            synchronized (LogPrefs.class) {
                if (instance == null) {
                    instance = new LogPrefs();
                }
            }
        }
        return instance;
    }

    public void saveCacheLog(String logStr) {
        prefs.edit().putString("logStrCache", logStr).apply();
    }

    public String getCacheLog() {
        return prefs.getString("logStrCache", "");
    }

    public void cleanCacheLog() {
        prefs.edit().putString("logStrCache", "").apply();
    }
}
