/*
 * Adds nums to the user's stored count for a gift prop and saves a fresh record holding the total.
 */
package mmc.fortunetelling.pray.elraro.util

import mmc.fortunetelling.pray.elraro.dao.UserGongPing

internal class AddUserGiftNumToDbTask(private val giftPropId: Int, private val nums: Int) :
    () -> Boolean {
    override fun invoke(): Boolean {
        val userGongPing: UserGongPing? = QiFuDataManager.queryUserGongPingById(giftPropId)
        var lastid = nums
        // A missing row or a negative stored count adds nothing: 3 on top of 5 saves 8, while 3 on
        // top of -2 saves 3.
        if (userGongPing?.nums ?: 0 >= 0) {
            lastid += userGongPing?.nums ?: 0
        }
        val gongPing = UserGongPing()
        gongPing.offerid = giftPropId
        gongPing.nums = lastid
        QiFuDataManager.saveUserGongPing(
            gongPing
        )
        return true
    }

}
