/*
 * Pairs an optional module name with an optional data string, which Gson reads from the same JSON
 * keys.
 */
package com.velviria.almanac.base.enum_

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AdEventModel(
    @SerializedName("modulename")
    val modulename: String? = null,
    @SerializedName("data")
    val data:String? = null
) : Serializable
