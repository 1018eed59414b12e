/*
 * Wraps a single optional CourseMainData under the field name list.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

data class CourseMainBean(
    val list: CourseMainData? = null,
) : Serializable
