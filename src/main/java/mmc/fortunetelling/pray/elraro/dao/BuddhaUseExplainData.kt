/*
 * One titled text block inside a usage-explanation section; both fields nullable.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

data class BuddhaUseExplainData(
    val content: String? = null,
    val title: String? = null,
) : Serializable {
}
