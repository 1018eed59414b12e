package oms.mmc.util;

/**
 * Base of the stores that keep a text value under a key; the values live in MmkvStore, which the
 * application opens at start.
 */
public class DataStore {

    protected static void saveData(String key, String value) {
        MmkvStore.encode(key, value);
    }

    protected static String getData(String key, String defaultValue) {
        return MmkvStore.decodeString(key, defaultValue);
    }
}
