/*
 * Carries only a nullable unique_id string, which stays null unless supplied at construction.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

data class BuddhaPayOrderContent(
    val unique_id: String? = null
) : Serializable
