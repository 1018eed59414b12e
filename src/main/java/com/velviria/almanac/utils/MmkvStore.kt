/*
 * Stores and reads typed values in one MMKV instance opened in multi-process mode under a fixed
 * ID, shared by every getter, the save method and key removal. init must run first, because every
 * other member reaches the store through defaultMMKV. Each getter starts from the caller's default
 * and replaces it only when a store handle exists. The first-run flag is built on the same boolean
 * getter and generic save.
 */
package com.velviria.almanac.utils

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MmkvStore {

    fun init(context: Context) {
        MMKV.initialize(context)
    }

    fun defaultMMKV(): MMKV? {
        // Each call looks the instance up again by ID, and MULTI_PROCESS_MODE lets several
        // processes use the same stored file.
        return MMKV.mmkvWithID("lhl_base", MMKV.MULTI_PROCESS_MODE)
    }

    // Builds the debug message for a key/value pair; the message is not output anywhere.
    private fun <T> logKeyValue(tag: String, key: String, value: T) {
        val msg = StringBuilder()
        msg.append("\n")
            .append("================================================")
            .append("\n")
            .append("key: $key")
            .append("\n")
            .append("value: $value")
            .append("\n")
            .append("================================================")
            .append("\n")
        StringBuilder().append("\n").append(tag).append(": ").append(msg)
    }

    fun getBoolData(key: String, default: Boolean = false): Boolean {
        var r = default
        defaultMMKV()?.let {
            r = it.decodeBool(key, default)
        }
        logKeyValue("getBoolData()", key, r)
        return r
    }

    fun getByteArrayData(key: String, default: ByteArray? = null): ByteArray? {
        var r = default
        defaultMMKV()?.let {
            // The elvis covers a null result from decodeBytes, so the caller's default is still
            // returned in that case.
            r = it.decodeBytes(key, default) ?: default
        }
        logKeyValue("getByteArrayData()", key, r)
        return r
    }

    fun getDoubleData(key: String, default: Double = 0.0): Double {
        var r = default
        defaultMMKV()?.let {
            r = it.decodeDouble(key, default)
        }
        logKeyValue("getDoubleData()", key, r)
        return r
    }

    fun getFloatData(key: String, default: Float = 0F): Float {
        var r = default
        defaultMMKV()?.let {
            r = it.decodeFloat(key, default)
        }
        logKeyValue("getFloatData()", key, r)
        return r
    }

    fun getIntData(key: String, default: Int = 0): Int {
        var r = default
        defaultMMKV()?.let {
            r = it.decodeInt(key, default)
        }
        logKeyValue("getIntData()", key, r)
        return r
    }

    fun getLongData(key: String, default: Long = 0): Long {
        var r = default
        defaultMMKV()?.let {
            r = it.decodeLong(key, default)
        }
        logKeyValue("getLongData()", key, r)
        return r
    }

    /**
     * clazz is passed because T is erased at runtime, and MMKV needs the concrete class to rebuild
     * the stored object.
     */
    fun <T : Parcelable> getParcelableData(key: String, clazz: Class<T>,  default: T? = null): T? {
        var r = default
        defaultMMKV()?.let {
            r = it.decodeParcelable<T>(key, clazz, default) ?: default
        }
        logKeyValue("getParcelableData()", key, r)
        return r
    }

    fun getStringData(key: String, default: String? = null): String? {
        var r = default
        defaultMMKV()?.let {
            r = it.decodeString(key, default) ?: default
        }
        logKeyValue("getStringData()", key, r)
        return r
    }

    fun removeValueForKey(key: String) {
        defaultMMKV()?.removeValueForKey(key)
    }

    /**
     * Dispatch follows the runtime type, and a value of any unlisted type writes nothing. For
     * example, saveData("k", 3) takes the Int branch, while saveData("k", listOf(1)) leaves the
     * store unchanged.
     */
    fun <T> saveData(key: String, value: T?) {
        logKeyValue("saveData()", key, value)
        if (value is Boolean) {
            defaultMMKV()?.encode(key, value)
        } else if (value == null || value is String) {
            defaultMMKV()?.encode(key, value as String?)
        } else if (value is Int) {
            defaultMMKV()?.encode(key, value)
        } else if (value is Float) {
            defaultMMKV()?.encode(key, value)
        } else if (value is Double) {
            defaultMMKV()?.encode(key, value)
        } else if (value is Parcelable) {
            defaultMMKV()?.encode(key, value)
        } else if (value is Long) {
            defaultMMKV()?.encode(key, value)
        } else if (value is ByteArray) {
            defaultMMKV()?.encode(key, value)
        }
    }

    private const val IS_SET_FIRST = "is_set_first"

    fun getFirst(): Boolean {
        // With true as the default, a store that has never had this key reports a first launch
        // until setFirst writes false.
        return getBoolData(IS_SET_FIRST,true)
    }

    fun setFirst(flag: Boolean = false) {
        saveData(IS_SET_FIRST, flag)
    }
}
