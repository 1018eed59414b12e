/*
 * Mutable festival record; every field is nullable but has no default, so each must be passed when
 * constructing it.
 */
package com.velviria.almanac.almanac.bean

data class RecommendFestival(
    var color: String?,
    var countdown: Int?,
    var day: String?,
    var festival_alisa: String?,
    var festival_name: String?,
    var festival_remark: String?,
    var time: String?,
    var week: String?,
    var group: String?,
    var is_closest: Int?
)
