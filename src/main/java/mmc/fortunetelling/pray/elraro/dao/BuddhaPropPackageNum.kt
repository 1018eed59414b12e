package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

/**
 * 礼包中包含几个道具
 */
data class BuddhaPropPackageNum(
    val nums: String? = null,
    val score: String? = null,
    val create_at: String? = null,
    val update_at: String? = null
) : Serializable
