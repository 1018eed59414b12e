/*
 * Immutable value holder for end_time, id, image, name and type.
 */
package com.velviria.user_lib.entity

data class Fu(
    val end_time: String,
    val id: String,
    val image: String,
    val name: String,
    val type: String
)
