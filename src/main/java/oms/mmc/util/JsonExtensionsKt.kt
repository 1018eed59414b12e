/*
 * Reads single fields out of a JSON object held as a string. Each accessor re-parses the whole
 * string through toJSONObject, so reading several keys costs one parse per key. When parsing
 * fails, an accessor falls back to its defaultValue, or to the type's empty value when no default
 * is given. @JvmOverloads gives Java callers a variant without the default.
 */
package oms.mmc.util

import org.json.JSONArray
import org.json.JSONObject
import kotlin.jvm.JvmOverloads

// Parses this string as a JSON object; returns null when it is not valid JSON.
fun String.toJSONObject(): JSONObject? {
    return try {
        JSONObject(this)
    } catch (e: Exception) {
        null
    }
}

@JvmOverloads
fun String.optJSONString(name: String, defaultValue: String? = null): String {
    val result: String?
    if (defaultValue == null) {
        var json = toJSONObject()
        // On an absent key, org.json optString(name) already yields "", so "" comes back both for
        // invalid JSON and for a missing key.
        result = json?.optString(name)
        return result ?: ""
    }
    val json = toJSONObject()
    val optString = json?.optString(name, defaultValue)
    return if (optString == null) defaultValue else optString
}

@JvmOverloads
fun String.optJSONInt(name: String, defaultValue: Int? = null): Int {
    val i: Int
    if (defaultValue == null) {
        var json = toJSONObject()
        // Example: "{\"a\":\"5\"}".optJSONInt("a") gives 5, because org.json coerces numeric
        // strings; "oops".optJSONInt("a") gives 0.
        i = json?.optInt(name) ?: 0
        return i
    }
    val json = toJSONObject()
    val optInt = json?.optInt(name, defaultValue)
    return optInt ?: defaultValue
}

@JvmOverloads
fun String.optJSONLong(name: String, defaultValue: Long? = null): Long {
    if (defaultValue == null) {
        var json = toJSONObject()
        return json?.optLong(name) ?: 0L
    }
    val json = toJSONObject()
    val optLong =  json?.optLong(name, defaultValue)
    return optLong ?: defaultValue
}

@JvmOverloads
fun String.optJSONDouble(name: String, defaultValue: Double? = null): Double {
    val d: Double
    if (defaultValue == null) {
        var json = toJSONObject()
        // On valid JSON with a missing key, optDouble(name) yields NaN, so 0.0 appears only when
        // the string fails to parse.
        d = json?.optDouble(name) ?: 0.0
        return d
    }
    val json = toJSONObject()
    val optDouble = json?.optDouble(name, defaultValue)
    return optDouble ?: defaultValue
}

@JvmOverloads
fun String.optJSONBoolean(name: String, defaultValue: Boolean? = null): Boolean {
    if (defaultValue == null) {
        var json = toJSONObject()
        return json?.optBoolean(name) ?: false
    }
    val json = toJSONObject()
    val optBoolean = json?.optBoolean(name, defaultValue)
    return optBoolean ?: defaultValue
}

/**
 * Null comes back for invalid JSON, or when the key is absent or does not hold an array.
 */
fun String.optJSONArray(name: String): JSONArray? {
    val json = toJSONObject()
    return json?.optJSONArray(name)
}

fun String.optJSONObject(name: String): JSONObject? {
    val json = toJSONObject()
    return json?.optJSONObject(name)
}
