/*
 * Wraps a nullable list of BuddhaPropData entries with an optional version string.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

data class BuddhaPropContent(
    val data: List<BuddhaPropData>? = null,
    val version: String? = null
) : Serializable
