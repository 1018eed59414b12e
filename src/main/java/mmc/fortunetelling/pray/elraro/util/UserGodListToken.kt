/*
 * Provides the generic List<UserGod> type for Gson deserialization.
 */
package mmc.fortunetelling.pray.elraro.util

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.qifu.UserGod

class UserGodListToken : TypeToken<List<UserGod>>() {

}
