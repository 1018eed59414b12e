/*
 * Gson-mapped compass entry; only isVip is read from a renamed key, "is_vip", while the other
 * fields use their own names as JSON keys.
 */
package com.velviria.almanac.almanac.bean

import com.google.gson.annotations.SerializedName

data class CompassParseData(
    var title:String,
    var step:Float,
    var start:Float,
    @SerializedName("is_vip")
    var isVip:Int,
    var rule:String,
    var identifier:String,
    var range:List<Float>,
    var range_items:List<String>,
    var items:List<String>,
    var itemPos: String?,
    var itemLoc: String?
)
