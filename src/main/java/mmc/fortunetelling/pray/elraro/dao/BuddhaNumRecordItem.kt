/*
 * Describes one record entry in which every field, including nums, before, current and created_at,
 * is a nullable String, so numeric or time values need parsing and a null check first.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

data class BuddhaNumRecordItem(
    val action: String? = null,
    val before: String? = null,
    val content: String? = null,
    val current: String? = null,
    val device_id: String? = null,
    val nums: String? = null,
    val user_id: String? = null,
    val created_at: String? = null
) : Serializable
