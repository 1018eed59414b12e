package com.velviria.almanac.base.bean

/**
 * Same fields as Jiankang; unlike the HotGarraTix beans, not Serializable.
 */
data class Jieqi(
    val content: String,
    val id: String,
    val imageUrl: String,
    val title: String,
    val type: String
)
