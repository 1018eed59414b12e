/*
 * Groups VipUseDetailInfo entries under a titled section, with is_show and title_image read from
 * snake_case keys.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VipUsePartBean(
    val title: String,
    val identifier: String,
    @SerializedName("is_show")
    val isShow: Int,
    @SerializedName("title_image")
    val titleImage: String,
    val list: List<VipUseDetailInfo>
) : Serializable
