/*
 * Holds one set of payment and display fields, each as a nullable string, and implements
 * java.io.Serializable so instances can be written to object streams.
 */
package galmerio.model

import java.io.Serializable

/**
 * Prices, ids and validity are kept as strings rather than numbers, so callers must parse them and
 * handle null for every field.
 */
data class GroupLampDetailPay(
        val background_image: String?,
        val buy_bar: String?,
        val buy_desc: String?,
        val default_pay: String?,
        val explain: String?,
        val flag: String?,
        val give_fude: String?,
        val id: String?,
        val introduction: String?,
        val label: String?,
        val lamp_image: String?,
        val light_effect_image: String?,
        val pack_id: String?,
        val pay_point: String?,
        val pay_point_id: String?,
        val price: String?,
        val usable_coupon_id: String?,
        val validity: String?,
        val vip_buy_desc: String?,
        val vip_price: String?
) :Serializable
