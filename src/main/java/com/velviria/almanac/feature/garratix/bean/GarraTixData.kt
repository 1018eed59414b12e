/*
 * Holds two optional GarraTixDetail lists, lao and xin, both defaulting to null.
 */
package com.velviria.almanac.feature.garratix.bean

import java.io.Serializable

data class GarraTixData(
    val lao: List<GarraTixDetail>? = null,
    val xin: List<GarraTixDetail>? = null
) : Serializable
