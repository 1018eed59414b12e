/*
 * Applies a bought offering package to a user's god record. Each package entry with a positive
 * numeric offer id becomes the current item of its slot, and all such entries share one seconds
 * timestamp. Next the code raises merit, records the package id and time, and updates continuous
 * days. It then takes one unit of the package from the user's stock. The god record is saved last,
 * so the save carries every change above.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.bean.qifu.UserGod
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData
import mmc.fortunetelling.pray.elraro.dao.UserGongPing

internal class AddPropGiftGodToDbTask(
    private val propData: BuddhaPropData?,
    private val userGod: UserGod
) : () -> Boolean {
    override fun invoke(): Boolean {
        // 更新供品
        val date = System.currentTimeMillis() / 1000
        propData?.packages_list?.let { packages ->
            for (bpp in packages) {
                // A missing or non-numeric offer id becomes 0, and the guards below skip it,
                // leaving that slot unchanged; e.g. "12" sets id 12, while "abc" changes nothing.
                val giftid: Int = bpp.offerid?.toIntOrNull() ?: 0
                // Types not listed here, such as "4" or "6", are ignored; when two entries share a
                // type, the later one wins.
                when (bpp.type) {
                    "1" -> { // 鲜花
                        if (giftid > 0) {
                            userGod.flowerId = giftid
                            userGod.flowerTime = date
                        }
                    }

                    "2" -> { // 水果
                        if (giftid > 0) {
                            userGod.friutId = giftid
                            userGod.friutTime = date
                        }
                    }

                    "3" -> { // 香烛
                        if (giftid > 0) {
                            userGod.xiangId = giftid
                            userGod.xiangTime = date
                        }
                    }

                    "5" -> { // 杯水
                        if (giftid > 0) {
                            userGod.cupId = giftid
                            userGod.cupTime = date
                        }
                    }

                    "7" -> { // 围栏
                        if (giftid > 0) {
                            userGod.wallId = giftid
                            userGod.wallTime = date
                        }
                    }

                    "9" -> { // 蜡烛
                        if (giftid > 0) {
                            userGod.lazhuId = giftid
                            userGod.lazhuTime = date
                        }
                    }

                    "10" -> {
                        if (giftid > 0) {
                            userGod.shengliId = giftid
                            userGod.shengliTime = date
                        }
                    }

                    "11" -> {
                        if (giftid > 0) {
                            userGod.gaoliId = giftid
                            userGod.gaoliTime = date
                        }
                    }
                }
            }
        }
        // 更新功德
        val god_fude: Long = userGod.god_fude ?: 0
        // Adds the merit for the package, always passing true as the second argument; a missing
        // god_fude counts as 0.
        userGod.god_fude =
            god_fude + BuddhaDataManage.getOfferPropNeedAddQFNum(
                propData,
                true
            )
        // 更新套餐
        propData?.id?.let {
            userGod.taocanId = it.toInt()
            userGod.taocanTime = date
        }
        // 更新天数
        BuddhaDataManage.updateContinueDays(userGod)
        // 更新个人的资产信息
        propData?.id?.let { id ->
            val userGongPing: UserGongPing? = QiFuDataManager.queryUserGongPingById(id.toInt())
            // With no stock row for the package id, nothing is decremented; the count is lowered
            // with no lower bound, so 0 becomes -1.
            if (userGongPing != null) {
                userGongPing.nums = userGongPing.nums - 1

                QiFuDataManager.saveUserGongPing(userGongPing)
            }
        }
        // 数据入库
        QiFuDataManager.saveUserGod(userGod)
        return true
    }

}
