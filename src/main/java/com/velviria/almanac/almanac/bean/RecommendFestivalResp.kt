/*
 * Wraps a message and a nullable list of RecommendFestival entries.
 */
package com.velviria.almanac.almanac.bean

data class RecommendFestivalResp(
    var msg: String?,
    var data: List<RecommendFestival>?
)
