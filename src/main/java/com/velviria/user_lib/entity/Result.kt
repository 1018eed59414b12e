package com.velviria.user_lib.entity

/**
 * Immutable record tied to a device_id and wish_id; is_complete is an Int rather than a Boolean,
 * and created_at, updated_at and wish_time are all plain strings.
 */
data class Result(val content: String,
                  val created_at: String,
                  val device_id: String,
                  val id: Int,
                  val is_complete: Int,
                  val updated_at: String,
                  val wish_id: String,
                  val wish_time: String)
