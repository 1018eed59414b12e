/*
 * Immutable record of content, device_id, id and wish_id values.
 */
package com.velviria.user_lib.entity

data class Data(
    val content: String,
    val device_id: String,
    val id: Int,
    val wish_id: String
)
