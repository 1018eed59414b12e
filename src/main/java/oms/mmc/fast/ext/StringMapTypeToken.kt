/*
 * Captures MutableMap<String, Any?> so Gson can deserialize JSON objects into it.
 */
package oms.mmc.fast.ext

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<MutableMap<String, Any?>?>() {
}
