/*
 * Wraps one nullable Article; serializing needs Article to be Serializable too.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

data class BookChapterData(
    val article: Article? = null
) : Serializable
