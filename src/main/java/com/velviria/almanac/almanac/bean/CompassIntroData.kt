/*
 * Immutable Serializable record whose four string fields are all nullable.
 */
package com.velviria.almanac.almanac.bean

import java.io.Serializable

data class CompassIntroData(
    val id: String?,
    val url: String?,
    val desc: String?,
    val name: String?,
) : Serializable
