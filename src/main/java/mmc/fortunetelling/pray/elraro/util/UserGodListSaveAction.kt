/*
 * Replaces the stored user god list: it resets god offers, deletes every stored god, and then
 * saves the given list.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.bean.qifu.UserGod

class UserGodListSaveAction constructor(userGodList: List<UserGod>) : () -> Unit {

    private val userGodList: List<UserGod>

    init {
        this.userGodList = userGodList
    }

    override fun invoke() {
        BuddhaDataManage.resetGodOffers(userGodList)
        // Deleting everything before saving leaves the store holding only the given list, not old
        // and new entries mixed.
        QiFuDataManager.deleteAllUserGod()
        QiFuDataManager.saveUserGodList(userGodList)
    }
}
