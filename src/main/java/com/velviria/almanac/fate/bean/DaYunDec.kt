/*
 * Immutable text record in which only xiongXiang must be non-null; analysis is a nullable list of
 * strings and every other field is a nullable string.
 */
package com.velviria.almanac.fate.bean

data class DaYunDec(
    val analysis: List<String>?,
    val beiZhu: String?,
    val jiXiang: String?,
    val nianFen: String?,
    val pingJia: String?,
    val poem: String?,
    val shiShen: String?,
    val title: String?,
    val xiongXiang: String
)
