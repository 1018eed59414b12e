/*
 * Holds one lamp's details as a value type. Nearly every field is nullable, so callers must handle
 * absent values, and the whole object can be written with Java serialization.
 */
package galmerio.model

import java.io.Serializable

/**
 * Only the last two fields are var with defaults, so they can be omitted at construction and set
 * later. Serialization also needs every nested type to be Serializable.
 */
data class LampDetailData(
        val advert: List<LampDetailAdvert>?,
        val background_image: String?,
        val buy_desc: String?,
        val buy_profile: String?,
        val buy_status: String?,
        val is_show_candle: String?,
        val common_detail_image: String?,
        val category: String?,
        val desc: String?,
        val detail_image: String?,
        val effect: String?,
        val end_time: String?,
        val flag: String?,
        val good_day: String?,
        val good_time: String?,
        val image: String?,
        val is_default: String?,
        val is_offering: Boolean?,
        val label: List<LampDetailLabel>?,
        val lamp_id: String?,
        val light_effect_image: String?,
        val name: String?,
        val offering_fude: String?,
        val pays: List<LampDetailPay>?,
        val profile: String?,
        val target: String?,
        val thumb: String?,
        val wish: LampDetailWish?,
        var is_limit_offering: Boolean = false,
        var limit_offering_data: List<MyLampModel.OfferingDataBean>? = null
) : Serializable
