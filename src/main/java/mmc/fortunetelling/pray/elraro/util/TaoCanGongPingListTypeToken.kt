/*
 * Captures the full List<TaoCanGongPing> type for Gson, which type erasure would otherwise lose
 * when parsing JSON lists.
 */
package mmc.fortunetelling.pray.elraro.util

import com.google.gson.reflect.TypeToken
import mmc.fortunetelling.pray.elraro.dao.TaoCanGongPing

class TaoCanGongPingListTypeToken internal constructor() :
    TypeToken<List<TaoCanGongPing>>()
