package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * Either list may be null; its elements are HotGarraTix, which is Serializable too.
 */
data class HotGarraTixData(
    val lao: List<HotGarraTix>?=null,
    val xin: List<HotGarraTix>?=null
): Serializable
