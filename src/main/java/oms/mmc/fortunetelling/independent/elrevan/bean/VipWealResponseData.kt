/*
 * Pairs VIP user info with a mutable list of VipUsePartBean entries, read from the vip_info and
 * vip_welfare keys.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VipWealResponseData(
    @SerializedName("vip_info")
    val vipInfo: VipUseUserInfo,
    @SerializedName("vip_welfare")
    val vipWelfare: MutableList<VipUsePartBean>
): Serializable
