/*
 * One entry with integer id and is_vip, plus img_url and name.
 */
package com.velviria.user_lib.entity

data class GodX(
    val id: Int,
    val img_url: String,
    val is_vip: Int,
    val name: String
)
