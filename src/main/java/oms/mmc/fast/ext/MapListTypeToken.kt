/*
 * Captures Map<String, List<String>> so Gson can deserialize JSON into that generic type.
 */
package oms.mmc.fast.ext

import com.google.gson.reflect.TypeToken

class MapListTypeToken : TypeToken<Map<String, List<String>>?>() {
}
