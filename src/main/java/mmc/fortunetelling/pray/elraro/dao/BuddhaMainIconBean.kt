/*
 * Pairs optional icon content with a nullable integer status, both defaulting to null.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

data class BuddhaMainIconBean(
    val content: BuddhaMainIconContent? = null,
    val status: Int? = null
) : Serializable
