/*
 * Provides the generic List<UserGongPing> type for Gson deserialization.
 */
package mmc.fortunetelling.pray.elraro.util

import com.google.gson.reflect.TypeToken

import mmc.fortunetelling.pray.elraro.dao.UserGongPing

class UserGongPingListToken : TypeToken<List<UserGongPing>>() {

}
