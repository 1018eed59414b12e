/*
 * Holds a user id, a price, and VIP start and end dates kept as strings; Gson maps the snake_case
 * JSON keys onto these properties.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VipUseUserInfo(
    @SerializedName("user_id")
    val userId: String,
    val price: Float,
    @SerializedName("vip_start_date")
    val vipStartDate: String,
    @SerializedName("vip_end_date")
    val vipEndDate: String
) : Serializable
