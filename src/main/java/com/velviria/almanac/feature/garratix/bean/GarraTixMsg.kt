package com.velviria.almanac.feature.garratix.bean

import java.io.Serializable

/**
 * Must stay Serializable, because MyGarraTix.msg holds it and serializing MyGarraTix would
 * otherwise fail.
 */
data class GarraTixMsg(
    val title: String? = null,
    val ji_xiong: String? = null,
    val sub_title: String? = null,
    val qian_ci: List<String>? = null,
) : Serializable
