/*
 * Groups a cover image and introduction with a nullable list of CourseClass entries.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

data class CourseDetailsData(
    val cover_image: String? = null,
    val introduction: String? = null,
    val data: List<CourseClass>? = null
) : Serializable
