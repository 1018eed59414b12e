package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * 命格详批里的一段：标题与内容
 */
data class MingGeQinPiPartBean(
    val title: String,
    val dec: List<String>?
) : Serializable
