/*
 * Immutable record of id, type, title, content and image URL strings, none nullable.
 */
package com.velviria.almanac.base.bean

data class Fodan(
    val content: String,
    val id: String,
    val imageUrl: String,
    val title: String,
    val type: String
)
