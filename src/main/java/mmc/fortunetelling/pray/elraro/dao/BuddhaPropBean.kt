/*
 * Pairs optional BuddhaPropContent with a status that is a String, unlike the Int status in the
 * icon and order beans.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

data class BuddhaPropBean(
    val content: BuddhaPropContent? = null,
    val status: String? = null
) : Serializable
