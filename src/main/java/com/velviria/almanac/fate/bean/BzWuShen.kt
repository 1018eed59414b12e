/*
 * Carries index and text pairs for five shen fields plus a pattern entry; every field is nullable,
 * and the pattern index is typed Any.
 */
package com.velviria.almanac.fate.bean

data class BzWuShen(
    val chouShenIndex: Int?,
    val chouShenText: String?,
    // 格局index
    val geJuIndex: Any?,
    // 格局描述
    val geJuText: String?,
    val jiShenIndex: Int?,
    val jiShenText: String?,
    val shengWangRuo: Int?,
    val xiShenIndex: Int?,
    val xiShenText: String?,
    val xianShenIndex: Int?,
    val xianShenText: String?,
    val yongShenIndex: Int?,
    val yongShenText: String?
)
