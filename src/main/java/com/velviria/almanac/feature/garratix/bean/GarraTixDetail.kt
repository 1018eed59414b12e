/*
 * Pairs an optional name with an optional GarraTixDetailX list; both default to null.
 */
package com.velviria.almanac.feature.garratix.bean

import java.io.Serializable

data class GarraTixDetail(
    val list: List<GarraTixDetailX>? = null,
    val name: String? = null
) : Serializable
