package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * 四柱各自的神煞
 */
data class BzppShenSha(
    val year: List<String>?,
    val month: List<String>?,
    val day: List<String>?,
    val hour: List<String>?,
) : Serializable
