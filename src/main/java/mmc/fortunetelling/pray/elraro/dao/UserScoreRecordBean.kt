/*
 * Serializable holder for a nullable list of score record entries.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

data class UserScoreRecordBean(
    val list: List<UserScoreRecordListBean>? = null
) : Serializable
