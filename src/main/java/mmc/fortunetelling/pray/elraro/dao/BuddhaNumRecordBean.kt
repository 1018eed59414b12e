/*
 * Groups record items with a has_more flag; total_count is a String, so parse it before doing
 * arithmetic.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

data class BuddhaNumRecordBean(
    val has_more: Boolean? = null,
    val items: List<BuddhaNumRecordItem>? = null,
    val total_count:String? = null
) : Serializable
