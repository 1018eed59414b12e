/*
 * Serializable response wrapper pairing a code and message with a FuDeData payload.
 */
package mmc.fortunetelling.pray.elraro.model

import java.io.Serializable

data class FuDeBean(
    val code: String? = null,
    val data: FuDeData? = null,
    val msg: String? = null
): Serializable
