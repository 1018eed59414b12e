package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

/**
 * 礼包方案
 */
data class BuddhaPropPackage(
    val name: String? = null,
    val offerid: String? = null,
    val type: String? = null,
    val url: String? = null,
    val descritption: String? = null,
    val subclassification: String? = null,
    val create_at: String? = null,
    val update_at: String? = null
) : Serializable
