/*
 * Immutable value holding an id, title, type, content and image URL.
 */
package com.velviria.almanac.base.bean

data class Zonghe(
    val content: String,
    val id: String,
    val imageUrl: String,
    val title: String,
    val type: String
)
