/*
 * Checks whether a prop gift may be offered to a user's god and, if it may, sends the offer
 * request. An instance acts as a function over a nullable UserGod. Each rejection goes to the
 * callback as false with three zero counts and a message. An accepted offer goes to
 * QiFuApi.requestQFTOfferGift, with an OfferPropGiftCallback that turns a null message into an
 * empty string.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context

import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R

import java.util.Date

import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData
import app.elraro.api.QiFuApi

class OfferPropGiftAction constructor(private val propData: BuddhaPropData, private val callback: (Boolean, Int, Int, Int, String) -> Unit, private val context: Context) : (UserGod?) -> Unit {

    override fun invoke(userGod: UserGod?) {
        var canNum = 0
        if (null != userGod) {
            // A null or non-numeric nums string parses to 0, so an unreadable count is rejected
            // the same way as an empty one.
            canNum = propData.nums?.toIntOrNull() ?: 0
            if (canNum <= 0) {
                callback(false, 0, 0, 0, R.string.lj_plug_qf_no_enough_gift_num.getStringForResExt())
                return
            }
            // 检查已经供奉则不能继续供奉
            val today: String = DateStrUtil.getStringDateShort()
            // The stored times are in seconds and are multiplied by 1000 for Date; a null time
            // becomes 0, the epoch. For example, 1700000000 becomes 1700000000000 ms.
            val isFlowerTime = today == DateStrUtil.dateToStr(Date((userGod.flowerTime ?: 0L) * 1000L))
            val isFruitTime = today == DateStrUtil.dateToStr(Date((userGod.friutTime ?: 0L) * 1000L))
            // An offering of either flowers or fruit made today blocks any further gift until the
            // date changes.
            if (isFlowerTime || isFruitTime) {
                callback(false, 0, 0, 0, R.string.qifu_guide_text5.getStringForResExt())
                return
            }
            QiFuApi.requestQFTOfferGift(userGod.id?.toString(), userGod.godid?.toString(), userGod.wishid?.toString(), propData.id?.toString(), OfferPropGiftCallback(propData, context, userGod, { success, a, b, c, msg -> callback(success, a, b, c, msg ?: "") }))
        } else {
            callback(false, 0, 0, 0, R.string.elraro_gongfeng_no_god_error.getStringForResExt())
        }
    }
}
