/*
 * Gives Gson a concrete type for reading a JSON array into a List of God.
 */
package mmc.fortunetelling.pray.elraro.util

import com.google.gson.reflect.TypeToken
import mmc.fortunetelling.pray.elraro.dao.God

class GodListTypeToken : TypeToken<List<God>>()
