/*
 * Wraps the god list of GodX entries carried inside GodData.
 */
package com.velviria.user_lib.entity

data class GData(
    val god: List<GodX>
)
