/*
 * Raises the user's stock of a prop and saves a new record holding the total.
 */
package mmc.fortunetelling.pray.elraro.util

import mmc.fortunetelling.pray.elraro.dao.GongPing
import mmc.fortunetelling.pray.elraro.dao.UserGongPing

internal class AddUserPropNumToDbTask(private val propId: Int, private val num: Int?) :
    () -> Boolean {
    override fun invoke(): Boolean {
        // 更新个人的资产信息
        val userGongPing: UserGongPing? = QiFuDataManager.queryUserGongPingById(propId)

        // Without an explicit num, the default comes from the catalog count for the prop; a
        // missing or negative catalog count is read as 0.
        var lastid = if (num != null) {
            num
        } else {
            val gongPing: GongPing? = QiFuDataManager.queryGongPingById(propId)
            if (gongPing?.nums ?: 0 >= 0) {
                gongPing?.nums ?: 0
            } else {
                0
            }
        }

        // A negative or missing user count is not added; e.g. num 2 with a user count of 4 saves
        // 6.
        if (userGongPing?.nums ?: 0 >= 0) {
            lastid += userGongPing?.nums ?: 0
        }
        val gongPing = UserGongPing()
        gongPing.offerid = propId
        gongPing.nums = lastid
        QiFuDataManager.saveUserGongPing(
            gongPing
        )
        return true
    }

}
