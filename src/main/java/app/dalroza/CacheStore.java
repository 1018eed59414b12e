package app.dalroza;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import oms.mmc.util.LogUtil;

/**
 * A small on-disk object cache: each key is one file of a serialized object under the app's cache
 * folder.
 */
class CacheStore {

    private static CacheStore instance;

    private final File dir;

    private CacheStore(Context context) {
        dir = new File(context.getApplicationContext().getCacheDir(), "dalroza_cache");
        dir.mkdirs();
    }

    static synchronized CacheStore get(Context context) {
        if (instance == null) {
            instance = new CacheStore(context);
        }
        return instance;
    }

    synchronized void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    /** The object stored under key, or null when there is none or it cannot be read. */
    synchronized Object getAsObject(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
            return null;
        }
    }
}
