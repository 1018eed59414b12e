/*
 * Delivers the captured user god list with a null message once the save work has finished; a null
 * callback makes this a no-op.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.bean.qifu.UserGod

class UserGodListDoneCallback constructor(callback: ((List<UserGod>?, String?) -> Unit)?, userGodList: List<UserGod>) : (Unit?) -> Unit {

    private val userGodList: List<UserGod>
    private val callback: ((List<UserGod>?, String?) -> Unit)?

    init {
        this.callback = callback
        this.userGodList = userGodList
    }

    override fun invoke(unit: Unit?) {
        callback?.invoke(userGodList, null)
    }
}
