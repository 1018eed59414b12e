/*
 * Pairs a non-null image URL with text content; generated equals compares both fields.
 */
package com.velviria.almanac.base.bean

data class ImageView1(
    val imageUrl: String,
    val content: String
)
