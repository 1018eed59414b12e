/*
 * Holds a name and two text fields, and every one of them may be null.
 */
package com.velviria.almanac.fate.bean

data class XianTianMingPan(
    val name: String?,
    val riZhuWangRuo: String?,
    val xiYongShenText: String?
)
