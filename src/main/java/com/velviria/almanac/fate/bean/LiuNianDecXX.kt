/*
 * Pairs an optional title with a nullable list of nullable dec strings.
 */
package com.velviria.almanac.fate.bean

data class LiuNianDecXX(
        val dec: List<String?>?,
        val title: String?
)
