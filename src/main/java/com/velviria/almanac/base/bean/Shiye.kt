package com.velviria.almanac.base.bean

/**
 * Every field is non-null with no default, so all five are required.
 */
data class Shiye(
    val content: String,
    val id: String,
    val imageUrl: String,
    val title: String,
    val type: String
)
