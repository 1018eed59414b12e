/*
 * One usage-explanation section, holding nullable action and data lists plus string identifiers.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

/**
 * sort is kept as a string, not a number.
 */
data class BuddhaUseExplainContent(
    val act: List<BuddhaUseExplainAct>? = null,
    val app_id: String? = null,
    val data: List<BuddhaUseExplainData>? = null,
    val id: String? = null,
    val offer_id: String? = null,
    val sort: String? = null,
    val title: String? = null,
    val type_id: String? = null
) : Serializable {
}
