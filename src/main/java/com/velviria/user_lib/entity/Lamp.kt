package com.velviria.user_lib.entity

/**
 * Immutable value in which every field, including id, list_id and end_time, is kept as a String.
 */
data class Lamp(val end_time: String,
                val id: String,
                val image: String,
                val list_id: String,
                val name: String,
                val  type: String)
