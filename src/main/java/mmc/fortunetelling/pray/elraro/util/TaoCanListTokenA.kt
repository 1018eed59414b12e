/*
 * Holds the generic List<TaoCanGongPing> type so Gson can parse such lists.
 */
package mmc.fortunetelling.pray.elraro.util

import com.google.gson.reflect.TypeToken
import mmc.fortunetelling.pray.elraro.dao.TaoCanGongPing

class TaoCanListTokenA:TypeToken<List<TaoCanGongPing>>()
