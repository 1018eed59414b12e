/*
 * Wraps one private SharedPreferences file for typed reads and writes of String, Integer, Boolean,
 * Float and Long values. Every method opens the same file, because getPrefsName returns a fixed
 * name. put commits synchronously. putAndApply, remove and clear go through EditorApplier, which
 * calls apply when the Editor has it and commit otherwise. Values of any other type are written as
 * their toString text.
 */
package mmc.fortunetelling.pray.elraro.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class PrefsHelper {

    /**
     * Returns a fixed name whatever context is passed, so all callers share one file.
     */
    private static String getPrefsName(Context context) {
        return "lingji_new_preferences";
    }

    /**
     * 清空所有存储器内容。
     */
    public static void clear(Context context) {
        SharedPreferences.Editor ed = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE).edit();
        ed.clear();
        // When apply is available, the in-memory prefs are emptied at once and the disk write
        // happens later.
        EditorApplier.apply(ed);
    }

    /**
     * 判断存储器是否存在指定键的数据
     *
     * @param context Context
     * @param key     String
     * @return boolean
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 获取指定键的存储对象中的值
     *
     * @param context Context
     * @param key     String
     * @param dv      Object
     * @return Object
     */
    public static Object get(Context context, String key, Object dv) {
        SharedPreferences sp = context.getSharedPreferences(getPrefsName(context),
                Context.MODE_PRIVATE);
        // The runtime type of dv selects the typed getter and becomes the result type. A null dv,
        // or one of another type, returns null without reading. A key stored as a different type
        // makes the typed getter throw ClassCastException.
        if (dv instanceof String)
            return sp.getString(key, (String) dv);
        if (dv instanceof Integer)
            return sp.getInt(key, (Integer) dv);
        if (dv instanceof Boolean)
            return sp.getBoolean(key, (Boolean) dv);
        if (dv instanceof Float)
            return sp.getFloat(key, (Float) dv);
        if (dv instanceof Long)
            return sp.getLong(key, (Long) dv);
        return null;
    }

    /**
     * 获取所有键值对
     *
     * @param context Context
     * @return Map<String, ?>
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(getPrefsName(context),
                Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * 添加单个键值对到存储器中
     *
     * @param context Context
     * @param key     String
     * @param v       Object
     */
    public static void put(Context context, String key, Object v) {
        // A null value is ignored rather than stored, so put cannot clear a key; remove does that.
        if (v == null)
            return;
        SharedPreferences sp = context.getSharedPreferences(getPrefsName(context),
                Context.MODE_PRIVATE);
        if (sp == null)
            return;
        SharedPreferences.Editor ed = sp.edit();
        // Types other than the five handled ones are stored as strings, so get must be called with
        // a String default to read them back.
        if (v instanceof String)
            ed.putString(key, (String) v);
        else if (v instanceof Integer)
            ed.putInt(key, (Integer) v);
        else if (v instanceof Boolean)
            ed.putBoolean(key, (Boolean) v);
        else if (v instanceof Float)
            ed.putFloat(key, (Float) v);
        else if (v instanceof Long)
            ed.putLong(key, (Long) v);
        else
            ed.putString(key, v.toString());

        // commit writes to disk before returning and blocks the caller; its boolean result is not
        // checked.
        ed.commit();
    }

    /**
     * 添加单个键值对到存储器中，用 apply 提交
     *
     * @param context Context
     * @param key     String
     * @param v       Object
     */
    public static void putAndApply(Context context, String key, Object v) {
        SharedPreferences sp = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        if (v instanceof String)
            ed.putString(key, (String) v);
        else if (v instanceof Integer)
            ed.putInt(key, (Integer) v);
        else if (v instanceof Boolean)
            ed.putBoolean(key, (Boolean) v);
        else if (v instanceof Float)
            ed.putFloat(key, (Float) v);
        else if (v instanceof Long)
            ed.putLong(key, (Long) v);
        else
            ed.putString(key, v.toString());

        EditorApplier.apply(ed);
    }

    /**
     * 移除指定键的值
     *
     * @param context Context
     * @param key     String
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(getPrefsName(context),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.remove(key);

        EditorApplier.apply(ed);
    }


    // Uses Editor.apply() via reflection when available, otherwise falls back to commit()
    private static class EditorApplier {

        /**
         * Looked up once, when EditorApplier is first used; null if the Editor interface has no
         * public apply method.
         */
        private static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
            }
            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    // If invoking apply throws any of the reflective exceptions caught below,
                    // control falls through to commit, so the edit is still saved.
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException unused) {
            } catch (IllegalAccessException unused) {
            } catch (InvocationTargetException unused) {
            }
            editor.commit();
        }
    }

}
