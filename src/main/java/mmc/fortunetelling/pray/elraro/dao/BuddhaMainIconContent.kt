/*
 * Holds two nullable strings; `package` is backtick-escaped because it is a Kotlin keyword.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

data class BuddhaMainIconContent(
    val `package`: String? = null,
    val xiang: String? = null
) : Serializable
