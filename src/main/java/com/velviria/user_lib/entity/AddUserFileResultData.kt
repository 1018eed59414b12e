/*
 * Payload returned after adding a user file. Every field, including birthday and the ids, is a
 * nullable String, so callers must null-check and convert each value themselves.
 */
package com.velviria.user_lib.entity

data class AddUserFileResultData(
    val birthday: String?,
    val blood: String?,
    val career: String?,
    val career_state: String?,
    val clear_hour: String?,
    val device: String?,
    val edu: String?,
    val emotion_state: String?,
    val file_user_id: String?,
    val gender: String?,
    val income: String?,
    val is_solar: String?,
    val user_id: String?,
    val username: String?,
    val wed_day: String?
)
