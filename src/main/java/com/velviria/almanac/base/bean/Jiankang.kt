/*
 * Five required string fields, all compared by the generated equals and hashCode.
 */
package com.velviria.almanac.base.bean

data class Jiankang(
    val content: String,
    val id: String,
    val imageUrl: String,
    val title: String,
    val type: String
)
