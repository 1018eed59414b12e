/*
 * Gson-mapped, Serializable pair of nullable strings read from the JSON keys modulename and data.
 */
package com.velviria.almanac.base.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AdEventModel(
    @SerializedName("modulename")
    val modulename: String? = null,
    @SerializedName("data")
    val data: String? = null
) : Serializable
