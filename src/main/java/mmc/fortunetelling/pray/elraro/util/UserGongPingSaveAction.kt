/*
 * Replaces every stored gongping record with the given list, deleting the old records before
 * saving the new ones.
 */
package mmc.fortunetelling.pray.elraro.util

import mmc.fortunetelling.pray.elraro.dao.UserGongPing

class UserGongPingSaveAction constructor(userGoogPingList: List<UserGongPing>) : () -> Unit {

    private val userGoogPingList: List<UserGongPing>

    init {
        this.userGoogPingList = userGoogPingList
    }

    override fun invoke() {
        QiFuDataManager.deleteAllUserGongPing()
        QiFuDataManager.saveUserGongPingList(userGoogPingList)
    }
}
