/*
 * Records that one prop was placed on a god: the slot for propType takes propId. When isUpdate is
 * set, continuous days are updated. Stock counts are then adjusted and merit is added, and the god
 * record is saved last. For type 7, the prop being replaced is put back into stock before the new
 * one is taken out.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.bean.qifu.UserGod
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData
import mmc.fortunetelling.pray.elraro.dao.UserGongPing

/**
 * 更新最近使用道具的信息到本地
 */
internal class AddPropGodToDbTask(
    private val propType: Int,
    private val userGod: UserGod,
    private val propId: Int,
    private val isUpdate: Boolean,
    private val propData: BuddhaPropData?
) : () -> Boolean {
    override fun invoke(): Boolean {

        // 更新道具的信息
        val curCal = System.currentTimeMillis() / 1000
        var lastID = 0
        // Only types 1, 2, 3, 9, 10 and 11 stamp a time; 5 and 7 change only the id, and any other
        // type leaves every slot unchanged.
        when (propType) {
            1 -> {
                userGod.flowerId = propId
                userGod.flowerTime = curCal
            }

            2 -> {
                userGod.friutId = propId
                userGod.friutTime = curCal
            }

            3 -> {
                userGod.xiangId = propId
                userGod.xiangTime = curCal
            }

            5 -> {
                userGod.cupId = propId
            }

            7 -> {
                // Kept so the replaced type-7 prop can be put back into stock below.
                lastID = userGod.wallId
                userGod.wallId = propId
            }

            9 -> {
                userGod.lazhuId = propId
                userGod.lazhuTime = curCal
            }

            10 -> {
                userGod.shengliId = propId
                userGod.shengliTime = curCal
            }

            11 -> {
                userGod.gaoliId = propId
                userGod.gaoliTime = curCal
            }
        }

        //需要更新时，更新记录
        if (isUpdate) {
            BuddhaDataManage.updateContinueDays(userGod)
        }
        // 替换掉上一个
        if (propType == 7) {
            val userGongPing: UserGongPing? =
                QiFuDataManager.queryUserGongPingById(if (lastID > 0) lastID else 149)
            if (userGongPing != null) {
                userGongPing.nums = userGongPing.nums + 1
                QiFuDataManager.saveUserGongPing(userGongPing)
            }
        }
        // 更新个人的资产信息
        val userGongPing: UserGongPing? = QiFuDataManager.queryUserGongPingById(propId)
        if (userGongPing != null) {
            // This runs after the type-7 return and is skipped when the user has no row for
            // propId; e.g. a count of 2 is saved as 1.
            userGongPing.nums = userGongPing.nums - 1
            QiFuDataManager.saveUserGongPing(userGongPing)
        }

        // 更新功德
        val god_fude: Long = userGod.god_fude ?: 0
        userGod.god_fude =
            god_fude + BuddhaDataManage.getOfferPropNeedAddQFNum(
                propData,
                isUpdate
            ).toLong()

        // 最后入库
        QiFuDataManager.saveUserGod(userGod)
        return true
    }
}
