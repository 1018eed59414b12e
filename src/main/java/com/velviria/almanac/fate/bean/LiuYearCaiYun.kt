/*
 * Serializable title with a LiuYearDecStr list; both fields default to null.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class LiuYearCaiYun(
        val dec: List<LiuYearDecStr>? = null,
        val title: String? = null
): Serializable
