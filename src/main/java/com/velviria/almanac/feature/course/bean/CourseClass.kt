/*
 * Describes one course and carries its chapters as a nullable list of CourseChapter values.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

data class CourseClass(
    val id :String ? = null,
    val title :String? = null,
    val cover_image : String? = null,
    val detail_image : String? = null,
    val explain : String? = null,
    val describe : String? = null,
    val author_id : String? = null,
    val status : String? = null,
    val is_show : String? = null,
    val sort : String? = null,
    val is_vip: String?= null,
    val chapter :List<CourseChapter> ? = null
) :Serializable {
    /**
     * True only when is_vip is exactly "1"; it is independent of each chapter's own isVip flag.
     */
    val isVip: Boolean
        get() = is_vip == "1"
}
