/*
 * Describes one course chapter; every field is a nullable string except duration, which defaults
 * to zero.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

data class CourseChapter(
    val id : String? = null,
    val course_id: String? = null,
    val title: String? = null,
    val cover_image: String? = null,
    val introduction :String ? = null,
    val type :String? = null,
    val is_vip: String?= null,
    val sort: String? = null,
    val content: String? = null,
    val url: String? = null,
    val duration: Int = 0,
): Serializable{
    /**
     * Only the exact string "1" counts as VIP, so null, "0" or any other value gives false.
     */
    val isVip: Boolean
        get() = is_vip == "1"
}
