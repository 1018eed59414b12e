/*
 * Holds nullable ganZhi strings, a relation string and zhuIndexMutableList, a read-only integer
 * list.
 */
package com.velviria.almanac.fate.bean

data class DiZhiTuShi(
    val ganZhi: List<String>?,
    val relation: String?,
    val zhuIndexMutableList: List<Int>?
)
