/*
 * Holds a nullable title and text body as an immutable data class.
 */
package com.velviria.almanac.feature.handbook.bean

data class HandbookText(
    val title: String?,
    val content: String?
)
