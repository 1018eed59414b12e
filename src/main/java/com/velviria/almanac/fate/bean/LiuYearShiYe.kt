/*
 * Pairs an optional title with a nullable list of LiuYearDecStr entries.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class LiuYearShiYe(
        val dec: List<LiuYearDecStr>? = null,
        val title: String? = null
) : Serializable
