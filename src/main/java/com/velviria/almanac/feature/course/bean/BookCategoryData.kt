/*
 * Wraps a nullable list of BookCategory items under the result field.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

data class BookCategoryData(
    val result: MutableList<BookCategory>? = null
) : Serializable
