/*
 * Pairs optional order content with a nullable integer status, both defaulting to null.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

data class BuddhaPayOrderBean(
    val content: BuddhaPayOrderContent? = null,
    val status: Int? = null
) : Serializable
