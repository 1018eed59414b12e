/*
 * Serializable payload holding a fude string and its user_id.
 */
package mmc.fortunetelling.pray.elraro.model

import java.io.Serializable

data class FuDeData(
    val fude: String? = null,
    val user_id: String? = null
): Serializable
