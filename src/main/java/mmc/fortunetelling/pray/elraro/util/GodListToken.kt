/*
 * Keeps the generic List<God> type so Gson can parse it in GodListCallback.
 */
package mmc.fortunetelling.pray.elraro.util

import com.google.gson.reflect.TypeToken
import mmc.fortunetelling.pray.elraro.dao.God

class GodListToken : TypeToken<List<God>>()
