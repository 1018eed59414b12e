/*
 * One subscription record: ids, day, festival, device and creation and update timestamps as
 * strings.
 */
package com.velviria.almanac.almanac.bean

data class SubData(
    val created_at: String?,
    val day: Int,
    val device: String?,
    val festival: String?,
    val id: Int,
    val map_id: Int,
    val updated_at: String?,
    val user_center_id: String?
)
