/*
 * Immutable record holding several index and text string pairs plus shengWangRuo; every field may
 * be null, and geJuIndex alone is typed Any? rather than String.
 */
package com.velviria.almanac.fate.bean

data class MgWuShen(
    val chouShenIndex: String?,
    val chouShenText: String?,
    val geJuIndex: Any?,
    val geJuText: String?,
    val jiShenIndex: String?,
    val jiShenText: String?,
    val shengWangRuo: String?,
    val xiShenIndex: String?,
    val xiShenText: String?,
    val xianShenIndex: String?,
    val xianShenText: String?,
    val yongShenIndex: String?,
    val yongShenText: String?
)
