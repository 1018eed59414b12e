/*
 * Describes one prop image: its URL, type, and width and height as strings.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

data class BuddhaPropImg(
    val height: String? = null,
    val image_url: String? = null,
    val type: String? = null,
    val width: String? = null
) : Serializable
