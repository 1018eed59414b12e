/*
 * Serializable product with string fields, where isForever reads the is_forever flag and discount
 * derives percent off from amount and origin_amount.
 */
package com.velviria.almanac.feature.vip.bean

import java.io.Serializable

class VipProduct(
    var title: String? = null,
    var desc: String? = null,
    var pay_point: String? = null,
    var amount: String? = null,
    var origin_amount: String? = null,
    var is_forever: String? = null,
) : Serializable {
    /**
     * True only for the exact string "1"; null or any other value gives false.
     */
    val isForever: Boolean get() = is_forever == "1"

    fun discount(): String? {
        if (amount.isNullOrEmpty() || origin_amount.isNullOrEmpty()) {
            return null
        }
        // For amount 30 and origin_amount 100, 1 - 0.3 = 0.7 gives "70%"; toInt truncates, and
        // unparsable numbers return null.
        return try {
            val d = amount!!.toDouble()
            val o = origin_amount!!.toDouble()
            "${((1 - d / o) * 100).toInt()}%"
        } catch (e: Throwable) {
            null
        }
    }
}
