/*
 * Pairs an optional guji list of MainCourse with an optional CourseBlock, both defaulting to null.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

data class CourseMainData(
        val guji: MutableList<MainCourse>? = null,
        val course: CourseBlock? = null
) : Serializable
