/*
 * Plain value holding a content block's name, content and content type, all optional.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

data class CourseBlockMore(
    val name: String? = null,
    val content: String? = null,
    val content_type :String ?= null
) : Serializable
