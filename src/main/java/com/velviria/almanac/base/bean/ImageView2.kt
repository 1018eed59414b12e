/*
 * Same two non-null fields as ImageView1, but a distinct type, never equal to it.
 */
package com.velviria.almanac.base.bean

data class ImageView2(
    val imageUrl: String,
    val content: String
)
