/*
 * Groups a nullable MainCourse list with an optional CourseBlockMore value.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

data class CourseBlock(
    val list: MutableList<MainCourse>? = null,
    val more: CourseBlockMore? = null
) : Serializable
