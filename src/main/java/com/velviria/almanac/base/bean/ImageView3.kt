/*
 * Another distinct type holding an image URL and text, both required and non-null.
 */
package com.velviria.almanac.base.bean

data class ImageView3(
    val imageUrl: String,
    val content: String
)
