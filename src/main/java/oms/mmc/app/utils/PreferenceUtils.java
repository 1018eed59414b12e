package oms.mmc.app.utils;

import android.content.Context;

import oms.mmc.util.MmkvStore;

/**
 * The app's key-value store (MmkvStore) under the name the charm pay screens use.
 */
public class PreferenceUtils {

    public static void put(Context context, String key, Object value) {
        MmkvStore.put(context, key, value);
    }
}
