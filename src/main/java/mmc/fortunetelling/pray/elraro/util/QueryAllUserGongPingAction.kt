/*
 * Wraps QiFuDataManager.queryAllUserGongPing as a no-argument function returning the stored list
 * or null.
 */
package mmc.fortunetelling.pray.elraro.util

import mmc.fortunetelling.pray.elraro.dao.UserGongPing

internal class QueryAllUserGongPingAction:() -> List<UserGongPing>?{

    override fun invoke(): List<UserGongPing>? {
        return QiFuDataManager.queryAllUserGongPing()
    }
}
