/*
 * Top-level usage-explanation result: a status string plus nullable content entries.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

data class BuddhaUseExplainBean(
    val content: List<BuddhaUseExplainContent>? = null,
    val status: String? = null,
) : Serializable {
}
