/*
 * Holds one lamp group's details as an immutable value. Every property is nullable, so an absent
 * value stays null and readers must check each one.
 */
package galmerio.model

import java.io.Serializable

/**
 * Java serialization writes the label and pay lists too, so it succeeds only if their elements are
 * serializable.
 */
data class GroupLampDetailData(
    val background_image: String?,
    val buy_desc: String?,
    val buy_profile: String?,
    val category: String?,
    val desc: String?,
    val detail_image: String?,
    val common_detail_image: String?,
    val effect: String?,
    val end_time: String?,
    val flag: String?,
    val good_day: String?,
    val good_time: String?,
    val image: String?,
    val label: List<GroupLampDetailLabel>?,
    val lamp_ids: List<String>?,
    val light_effect_image: String?,
    val name: String?,
    val pack_id: String?,
    val pays: List<GroupLampDetailPay>?,
    val profile: String?,
    val target: String?,
    val thumb: String?
) : Serializable
