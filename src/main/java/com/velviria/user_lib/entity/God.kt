/*
 * Immutable pair of image and type strings with value-based equality.
 */
package com.velviria.user_lib.entity

data class God(
    val image: String,
    val type: String
)
