/*
 * Delivers the captured gongping list with a null message once the save work has finished.
 */
package mmc.fortunetelling.pray.elraro.util

import mmc.fortunetelling.pray.elraro.dao.UserGongPing

class UserGongPingDoneCallback constructor(callback: ((List<UserGongPing>?, String?) -> Unit)?, userGoogPingList: List<UserGongPing>) : (Unit?) -> Unit {

    private val userGoogPingList: List<UserGongPing>
    private val callback: ((List<UserGongPing>?, String?) -> Unit)?

    init {
        this.callback = callback
        this.userGoogPingList = userGoogPingList
    }

    override fun invoke(unit: Unit?) {
        callback?.invoke(userGoogPingList, null)
    }
}
