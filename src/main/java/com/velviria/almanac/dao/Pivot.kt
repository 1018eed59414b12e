/*
 * Holds one nullable user_file_id string as an immutable data class.
 */
package com.velviria.almanac.dao

data class

Pivot(
    val user_file_id: String?
)
