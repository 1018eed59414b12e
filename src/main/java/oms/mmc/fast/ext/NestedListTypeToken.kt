/*
 * Captures List<List<String?>?> so Gson can deserialize nested string arrays.
 */
package oms.mmc.fast.ext

import com.google.gson.reflect.TypeToken

class NestedListTypeToken : TypeToken<List<List<String?>?>?>() {
}
