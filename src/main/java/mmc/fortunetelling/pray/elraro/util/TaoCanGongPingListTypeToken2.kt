/*
 * Captures the same List<TaoCanGongPing> type as a separate token class, so Gson can parse JSON
 * lists despite type erasure.
 */
package mmc.fortunetelling.pray.elraro.util

import com.google.gson.reflect.TypeToken
import mmc.fortunetelling.pray.elraro.dao.TaoCanGongPing

class TaoCanGongPingListTypeToken2 internal constructor() : TypeToken<List<TaoCanGongPing>>()
