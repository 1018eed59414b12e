/*
 * Pairs a nullable Chapter list with a nullable Catalog in one bean.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

data class ChapterList(
    val list: MutableList<Chapter>? = null,
    val catalog: Catalog? = null
) : Serializable
