/*
 * Holds optional content, title and title_en text; each field defaults to null, so it can be built
 * empty.
 */
package com.velviria.almanac.almanac.bean

data class Explain(
    val content: String? = null,
    val title: String? = null,
    val title_en: String? = null
)
