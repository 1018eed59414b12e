/*
 * Bundles one nullable LiuNianDec value with a nullable title string.
 */
package com.velviria.almanac.fate.bean

data class LiuNianBaZiFenXi(
    val dec: LiuNianDec?,
    val title: String?
)
