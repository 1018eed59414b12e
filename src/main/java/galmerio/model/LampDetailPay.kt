/*
 * Carries a lamp's purchase options: regular and VIP prices, pay point ids, a usable coupon id,
 * buy descriptions and images.
 */
package galmerio.model

import java.io.Serializable

/**
 * Every field is a nullable String except validity, a non-null Long, so constructing or
 * deserializing requires a validity value.
 */
data class LampDetailPay(
    val background_image : String ? ,
    val default_pay : String ?,
    val explain : String ?,
    val give_fude : String ?,
    val id : String ?,
    val introduction : String ?,
    val label : String ?,
    val lamp_id : String ?,
    val vip_pay_point_id:String ?,
    val pay_point_id : String ?,
    val usable_coupon_id:String ?,
    val price : String ?,
    val validity : Long ,
    val buy_bar: String ?,
    val flag: String ?,
    val buy_desc : String ?,
    val vip_buy_desc : String ? ,
    val vip_price : String?,
    val light_effect_image : String ? ,
    val lamp_image: String ?
):Serializable
