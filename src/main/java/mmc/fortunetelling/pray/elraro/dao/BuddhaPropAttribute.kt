/*
 * Holds an offering id and count, both nullable strings rather than numbers.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

data class BuddhaPropAttribute(
    val offering_id: String? = null,
    val offering_num: String? = null
) : Serializable
