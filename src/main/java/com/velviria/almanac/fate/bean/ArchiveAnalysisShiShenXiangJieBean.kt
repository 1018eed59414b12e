/*
 * Holds four nullable string lists that Gson reads from the JSON keys nian_zhu, yue_zhu, ri_zhu
 * and shi_zhu.
 */
package com.velviria.almanac.fate.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A list stays null when its key is missing.
 */
data class ArchiveAnalysisShiShenXiangJieBean(
    @SerializedName("nian_zhu")
    val nianZhu:List<String>?,
    @SerializedName("yue_zhu")
    val yueZhu:List<String>?,
    @SerializedName("ri_zhu")
    val riZhu:List<String>?,
    @SerializedName("shi_zhu")
    val shiZhu:List<String>?
):Serializable
