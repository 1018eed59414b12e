/*
 * Keeps an in-memory list of the signed-in user's coupons and builds display text for single
 * coupons. refreshCouponData sends the request, and CouponListCallback fills coupons; the read
 * methods see whatever the last refresh left. getCouponModeData returns null before any refresh
 * and after one made with no user.
 */
package com.velviria.almanac.manager

import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.CouponModel
import com.velviria.almanac.base.ext.getListItemExt
import com.velviria.almanac.util.DateFormatUtil
import com.velviria.almanac.utils.Utils
import login.config.LoginManager
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.min

object CouponManager {

    internal var coupons: MutableList<CouponModel>? = null

    fun getCouponModeData(): List<CouponModel>? = coupons

    fun containsCouponModel(couponKey: String): CouponModel? {
        try {
            coupons?.forEach {
                val scopesExt = it.moduleScopes.getListItemExt(0)
                // A coupon matches when the key contains its first scope's moduleCode, so key
                // "vip_month" matches code "vip". Coupons with no first scope are skipped, and the
                // first match wins.
                if (scopesExt != null && couponKey.contains(scopesExt.moduleCode)) {
                    return it
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 刷新用户的优惠券列表，结果通过回调返回。
     */
    fun refreshCouponData(callback: ((Boolean, List<CouponModel>?) -> Unit)? = null) {
        val userInFo = LoginManager.getMsgHandler().userInFo
        if (userInFo != null) {
            val token: Type = CouponListTypeToken().type
            PayHttpApi.getCouponReq<List<CouponModel>>(Utils.getApp(), "prize", userInFo.userId, "4", "", "", "")
                .execute(CouponListCallback(token, callback))
        } else {
            // With no user, the cache is dropped so a previous user's coupons are not returned.
            coupons = null
            callback?.invoke(false, null)
        }
    }


    fun prizeTitle(coupon: CouponModel): String? {
        try {
            val type = coupon.type
            val decimalFormat: NumberFormat = DecimalFormat("0.##")
            // Both "random" and "save" show the smaller of save and maxSave, so save 15 with
            // maxSave 10 gives "10元".
            if ("random" == type) {
                return decimalFormat.format(
                    min(
                        coupon.save.toFloat(),
                        coupon.maxSave.toFloat()
                    ).toDouble()
                ) + "元"
            } else if ("discount" == type) {
                // Discount 85 becomes "8.5折", and zero shows "0折".
                return decimalFormat.format(
                    (if (coupon.discount != 0.0f
                    ) coupon.discount.toFloat() / 10.0f else 0.0f).toDouble()
                ) + "折"
            } else if ("save" == type) {
                return decimalFormat.format(
                    min(
                        coupon.save.toFloat(),
                        coupon.maxSave.toFloat()
                    ).toDouble()
                ) + "元"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Unknown types and caught exceptions both yield an empty string.
        return ""
    }


    fun validityDay(coupon: CouponModel?): Int {
        return DateFormatUtil.validityDay(coupon?.expiredAt, "")
    }
}
