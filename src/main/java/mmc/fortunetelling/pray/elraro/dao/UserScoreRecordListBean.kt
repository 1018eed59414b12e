/*
 * Serializable value type for one score record entry. Every field is a nullable String that
 * defaults to null, so an instance can be built with any subset of the fields set.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

data class UserScoreRecordListBean(
    val action: String? = null,
    val action_type: String? = null,
    val amount: String? = null,
    val appid: String? = null,
    val channel: String? = null,
    val content: String? = null,
    val created_at: String? = null,
    val current: String? = null,
    val id: String? = null,
    val last: String? = null,
    val order_no: String? = null,
    val status: String? = null,
    val title: String? = null,
    val type: String? = null,
    val user_id: String? = null
) : Serializable
