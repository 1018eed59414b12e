/*
 * Static facade over MMKV's default instance for typed key-value storage, plus a one-time import
 * of an old SharedPreferences file. The static mmkv field is set only in the private constructor.
 * getInstance() therefore has to run once before any other static method; until then those methods
 * dereference null. The deprecated methods that take a Context ignore it and forward to the
 * MMKV-backed methods.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

//存储工具类，MMKV+SP
public class MmkvStore {
    public static final String FILE_NAME = "update_data";
    private static MmkvStore instance;
    /**
     * Used by all the static methods; assigned by the constructor that getInstance runs.
     */
    private static MMKV mmkv;

    private MmkvStore() {
        mmkv = MMKV.defaultMMKV();
    }

    /**
     * 废弃
     */
    @Deprecated
    public static void clear(Context context) {
        clearAll();
    }

    /**
     * 废弃
     */
    @Deprecated
    public static boolean contains(Context context, String key) {
        return mmkv.contains(key);
    }

    /**
     * Missing keys read as false here; the numeric decoders below default to 0, decodeString to ""
     * and decodeStringSet to an empty set.
     */
    public static Boolean decodeBoolean(String key) {
        return mmkv.decodeBool(key, false);
    }

    public static Boolean decodeBoolean(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public static byte[] decodeBytes(String key) {
        return mmkv.decodeBytes(key);
    }

    public static byte[] decodeBytes(String key, byte[] defaultValue) {
        return mmkv.decodeBytes(key, defaultValue);
    }

    public static Double decodeDouble(String key) {
        return mmkv.decodeDouble(key, 0d);
    }

    public static Double decodeDouble(String key, double defaultValue) {
        return mmkv.decodeDouble(key, defaultValue);
    }

    public static Float decodeFloat(String key) {
        return mmkv.decodeFloat(key, 0f);
    }

    public static Float decodeFloat(String key, float defaultValue) {
        return mmkv.decodeFloat(key, defaultValue);
    }

    public static Integer decodeInt(String key) {
        return mmkv.decodeInt(key, 0);
    }

    public static Integer decodeInt(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public static Long decodeLong(String key) {
        return mmkv.decodeLong(key, 0);
    }

    public static Long decodeLong(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    public static Parcelable decodeParcelable(String key) {
        return mmkv.decodeParcelable(key, null);
    }

    public static <T extends Parcelable> Parcelable decodeParcelable(String key, Class<T> tClass) {
        return mmkv.decodeParcelable(key, tClass);
    }

    public static String decodeString(String key) {
        return mmkv.decodeString(key, "");
    }

    public static String decodeString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public static Set<String> decodeStringSet(String key) {
        return mmkv.decodeStringSet(key, Collections.<String>emptySet());
    }

    public static Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        return mmkv.decodeStringSet(key, defaultValue);
    }

    /**
     * Picks the MMKV overload from the runtime type, checked in this order. Any other type is
     * stored as its toString() text and can be read back only through decodeString. A null obj
     * matches no branch and fails on toString().
     */
    public static void encode(String key, Object obj) {
        if (obj instanceof String) {
            mmkv.encode(key, (String) obj);
        } else if (obj instanceof Integer) {
            mmkv.encode(key, (int) obj);
        } else if (obj instanceof Boolean) {
            mmkv.encode(key, (boolean) obj);
        } else if (obj instanceof Float) {
            mmkv.encode(key, (float) obj);
        } else if (obj instanceof Long) {
            mmkv.encode(key, (long) obj);
        } else if (obj instanceof Double) {
            mmkv.encode(key, (double) obj);
        } else if (obj instanceof byte[]) {
            mmkv.encode(key, (byte[]) obj);
        } else {
            mmkv.encode(key, obj.toString());
        }
    }

    public static void encodeParcelable(String key, Parcelable tValue) {
        mmkv.encode(key, tValue);
    }

    public static void encodeSet(String key, Set<String> sValue) {
        mmkv.encode(key, sValue);
    }

    /**
     * 废弃
     */
    @Deprecated
    public static Object get(Context context, String key, Object defaultObject) {
        // The type of the default decides which decoder runs; a default of any other type, or
        // null, returns null without reading.
        if (defaultObject instanceof String) {
            return decodeString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return decodeInt(key, (int) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return decodeBoolean(key, (boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return decodeFloat(key, (float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return decodeLong(key, (long) defaultObject);
        }
        return null;
    }

    /**
     * 废弃
     */
    @Deprecated
    public static Map<String, ?> getAll(Context context) {
        return mmkv.getAll();
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null. The inner check
     * stops two racing threads from each creating an instance and reassigning mmkv.
     */
    public static MmkvStore getInstance() {
        if (instance == null) {
            synchronized (MmkvStore.class) {
                if (instance == null) {
                    instance = new MmkvStore();
                }
            }
        }
        return instance;
    }

    public static void removeKey(String key) {
        mmkv.removeValueForKey(key);
    }

    /**
     * 废弃
     */
    @Deprecated
    public static void put(Context context, String key, Object object) {
        encode(key, object);
    }

    /**
     * 废弃
     */
    @Deprecated
    public static void remove(Context context, String key) {
        removeKey(key);
    }

    /**
     * Removes every key from the default MMKV instance, not just the keys written through this
     * class.
     */
    public static void clearAll() {
        mmkv.clearAll();
    }

    /**
     * SP-》mmkv旧数据迁移
     *
     * @param context
     */
    public static void asyncSp2mmkv(Context context) {
        // Reads the legacy update_data preferences file, copies its entries into MMKV, then clears
        // that file. The import must come before the clear, and a second call finds nothing left
        // to copy.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        mmkv.importFromSharedPreferences(sp);
        // apply() writes the cleared file in the background.
        sp.edit().clear().apply();
    }

}
